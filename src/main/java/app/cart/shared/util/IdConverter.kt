package util

object IdConverter {
    /** The id, or 0 when there is none. */
    fun toLongOrDefault(id: Long?): Long = id ?: 0L
}
