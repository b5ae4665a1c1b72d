package nutrition

import android.content.Context
import com.fenmebex.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import logging.Logger

/** Calories as shown: rounded to the unit, "%s kcal". */
object CaloriesTextFormatter {

    @JvmStatic
    fun formatCalories(context: Context, calories: Double?): String {
        val rounded = try {
            BigDecimal.valueOf(calories ?: 0.0).setScale(0, RoundingMode.HALF_EVEN).toInt()
        } catch (exception: NumberFormatException) {
            Logger.logError(exception, "Unable to round double %f to integer", calories)
            0
        }
        return context.getString(R.string.generic_unit_kcal_value, DecimalFormat("#").format(rounded))
    }
}

fun formatCalories(context: Context, calories: Double?): String = CaloriesTextFormatter.formatCalories(context, calories)
