package strings

/** String helpers of the portion screen. */
object StringUtils {
    /** Whether two unit labels name the same unit (case and surrounding blanks ignored). */
    @JvmStatic
    fun isSameUnit(unit: String?, other: String?): Boolean =
        unit != null && other != null && unit.trim().equals(other.trim(), ignoreCase = true)
}
