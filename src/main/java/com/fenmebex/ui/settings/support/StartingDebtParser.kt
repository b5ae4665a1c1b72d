package parsing

/** Reads the manual daily calories budget typed in the parameters. */
object StartingDebtParser {
    private const val DEFAULT_DAILY_CALORIES_BUDGET = 2100L

    fun parse(text: String?): Long? = text?.trim()?.toLongOrNull()

    fun orDefault(value: Long?): Long = value ?: DEFAULT_DAILY_CALORIES_BUDGET
}
