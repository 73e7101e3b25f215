package units

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Size arithmetic for the quota panel.
 */
object SizeUtil {
    /** A byte count given as a Double, rounded to whole bytes. */
    @JvmStatic
    fun toBytes(bytes: Double): Long = bytes.roundToLong()

    /** A size or percentage rounded to the nearest whole number. */
    @JvmStatic
    fun roundSizeInt(value: Double): Int = value.roundToInt()
}
