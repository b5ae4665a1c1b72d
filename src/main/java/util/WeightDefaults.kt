package util

/** Defaults of the weights. */
object WeightDefaults {

    /** The id of a weight to save: the stored one, else 0 (a new row). */
    @JvmStatic
    fun weightIdOrDefault(weightId: Long?): Long = weightId ?: 0L
}
