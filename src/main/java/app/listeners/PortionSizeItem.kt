package app.listeners

import android.content.Context
import app.util.CommonUtils
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import logging.Logger
import nutrition.CaloriesTextFormatter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A wrapper class, that can hold a single fraction size of an article.
 *
 * @property amount The article's amount.
 * @property amountLabel The [amount] represented as string.
 * @property calories The calories for the specified [amount] represented as double.
 * @property caloriesLabel The [calories] represented as string.
 */
data class PortionSizeItem(
    val amount: Double,
    val amountLabel: String,
    val calories: Double,
    val caloriesLabel: String
) {

    companion object PortionSizeFactory {
        /**
         * Creates a new instance of a [PortionSizeItem] using the provided parameters.
         *
         * @param context A [Context] object necessary for string resource resolving.
         * @param amount The article's amount.
         * @param calories The calories for the specified [amount].
         * @param unitSystem The unit system.
         * @param unit The name of the unit.
         */
        fun create(
            context: Context,
            amount: Double,
            calories: Double,
            unitSystem: UnitSystem,
            unit: String
        ): PortionSizeItem {
            // Half-even rounding: 2.5 gives 2, 3.5 gives 4, 2.6 gives 3. For values beyond Int
            // range, toInt keeps only the low 32 bits.
            val roundedAmount = try {
                BigDecimal.valueOf(amount)
                    .setScale(0, RoundingMode.HALF_EVEN)
                    .toInt()
            } catch (e: NumberFormatException) {
                // NaN or infinite amounts cannot become a BigDecimal; they are logged and labelled
                // as 0.
                Logger.error(e, "Unable to round double %f to integer", amount)
                0
            }

            // The metric label shows only the rounded amount with the given unit.
            val amountLabel = if (UnitSystem.METRIC == unitSystem) {
                context.getString(
                    R.string.metric_amount_unit,
                    roundedAmount,
                    unit
                )
            } else {
                // The imperial label gets the converted value and normalized unit name, followed
                // by the rounded original amount and unit. The conversion uses the unrounded
                // amount.
                context.getString(
                    R.string.imperial_amount_unit,
                    CommonUtils.convertUnitValue(amount, context, unitSystem, unit),
                    CommonUtils.normalizeUnitName(context, unitSystem, unit),
                    roundedAmount,
                    unit
                )
            }

            // Only the label is rounded; amount and calories keep their exact values for later
            // arithmetic.
            return PortionSizeItem(
                amount,
                amountLabel,
                calories,
                CaloriesTextFormatter.formatCalories(context, calories)
            )
        }

        /**
         * Creates a new instance of a [PortionSizeItem] in the required metric format using the
         * provided [amount].
         *
         * @param context A [Context] object necessary for string resource resolving.
         * @param amount The article's amount in metric system.
         * @param calories The calories for the specified [amount].
         * @param unit The name of the unit.
         */
        fun createMetric(
            context: Context,
            amount: Double,
            calories: Double,
            unit: String
        ) = PortionSizeItem(
            amount,
            context.getString(
                R.string.metric_amount_unit,
                try {
                    // Same rounding and NaN fallback as create, so metric labels from both
                    // factories match.
                    BigDecimal.valueOf(amount)
                        .setScale(0, RoundingMode.HALF_EVEN)
                        .toInt()
                } catch (e: NumberFormatException) {
                    Logger.error(e, "Unable to round double %f to integer", amount)
                    0
                },
                unit
            ),
            calories,
            CaloriesTextFormatter.formatCalories(context, calories)
        )
    }
}
