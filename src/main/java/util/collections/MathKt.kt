package util.collections

/**
 * @param first one value.
 * @param other other values.
 * @returns the largest value.
 */
public fun maxOfFloats(first: Float, vararg other: Float): Float {
    // With no other values, first is returned unchanged.
    var max = first
    for (element in other) {
        // A NaN anywhere makes the result NaN, and 0.0f counts as larger than -0.0f.
        max = java.lang.Math.max(max,element);
    }
    return max
}

/**
 * @param first one value.
 * @param other other values.
 * @returns the smallest value.
 */
public fun minOfFloats(first: Float, vararg other: Float): Float {
    var min = first
    for (element in other) {
        // A NaN anywhere makes the result NaN, and -0.0f counts as smaller than 0.0f.
        min = java.lang.Math.min(min,element);
    }
    return min
}


/**
 * @param first one value.
 * @param other other values.
 * @returns the smallest value.
 */
public fun minOfLongs(first: Long, vararg other: Long): Long {
    var min = first
    for (element in other) {
        min = java.lang.Math.min(min,element);
    }
    return min
}
