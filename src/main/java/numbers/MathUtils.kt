package numbers

import java.math.BigDecimal
import java.math.RoundingMode
import logging.Logger

/** Number helpers of the repositories. */
object MathUtils {

    /** Reads a number written with a dot or a comma; null when there is none. */
    @JvmStatic
    fun parseNumber(text: String?): Double? = text?.trim()?.replace(',', '.')?.toDoubleOrNull()

    /** Rounds to two decimal places (0.0 when the value can't be rounded). */
    @JvmStatic
    fun round(value: Double): Double = try {
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_EVEN).toDouble()
    } catch (exception: NumberFormatException) {
        Logger.logError(exception, "Unable to round '$value' to double with scale 2")
        0.0
    }
}

fun Double.round(): Double = MathUtils.round(this)

/** A percent as a progress gauge value: rounded, between 0 and 100. */
fun Double.toProgressValue(): Double = MathUtils.round(this).coerceIn(0.0, 100.0)
