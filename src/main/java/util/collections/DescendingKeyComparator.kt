/*
 * Sorts by the selected key, largest first; the swapped arguments put null keys last.
 */
package util.collections

internal class DescendingKeyComparator<T>(private val keySelector: (T) -> Comparable<*>) : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues(keySelector(p1), keySelector(p0))
    }

}
