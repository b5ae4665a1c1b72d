/*
 * Orders pairs by their Int second value, highest score first.
 */
package food



internal class PairScoreComparator<T>: Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int = compareValues((o2 as Pair<*,*>).second as Int, (o1 as Pair<*,*>).second as Int)
}
