/*
 * Sorts by the selected key, smallest first; compareValues places null keys before the others.
 */
package util.collections

internal class KeySelectorComparator<T>(private val keySelector: (T) -> Comparable<*>):Comparator<T>{
    override fun compare(p0: T, p1: T): Int {
        return compareValues(keySelector(p0), keySelector(p1))
    }
}
