package app.util

import android.content.Context
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Units of the portions: grams and millilitres are stored; the imperial system shows ounces and fluid ounces.
 */
object CommonUtils {
    private const val GRAMS_PER_OUNCE = 28.349523125
    private const val MILLILITRES_PER_FLUID_OUNCE = 29.5735295625

    @JvmStatic
    fun isWeightUnit(context: Context, unit: String): Boolean =
        unit == context.getString(R.string.generic_unit_g) || unit == context.getString(R.string.generic_unit_oz)

    @JvmStatic
    fun isVolumeUnit(context: Context, unit: String): Boolean =
        unit == context.getString(R.string.generic_unit_ml) || unit == context.getString(R.string.generic_unit_fl_oz)

    /** An amount entered in the unit system's unit for [unit] (g or oz, ml or fl oz) in the stored metric unit; metric amounts are unchanged. */
    @JvmStatic
    fun convertToUnit(value: Double, context: Context, unitSystem: UnitSystem?, unit: String): Double = when {
        unitSystem != UnitSystem.IMPERIAL -> value
        isWeightUnit(context, unit) -> value * GRAMS_PER_OUNCE
        isVolumeUnit(context, unit) -> value * MILLILITRES_PER_FLUID_OUNCE
        else -> value
    }

    /** A metric amount (g, ml) in the unit system's unit, with one decimal. */
    @JvmStatic
    fun convertUnitValue(amount: Double, context: Context, unitSystem: UnitSystem, unit: String): String {
        val value = when {
            unitSystem == UnitSystem.METRIC -> amount
            isWeightUnit(context, unit) -> amount / GRAMS_PER_OUNCE
            isVolumeUnit(context, unit) -> amount / MILLILITRES_PER_FLUID_OUNCE
            else -> amount
        }
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_EVEN).stripTrailingZeros().toPlainString()
    }

    /** The name of the metric [unit] in the unit system. */
    @JvmStatic
    fun normalizeUnitName(context: Context, unitSystem: UnitSystem, unit: String): String = when {
        unitSystem == UnitSystem.METRIC -> unit
        unit == context.getString(R.string.generic_unit_g) -> context.getString(R.string.generic_unit_oz)
        unit == context.getString(R.string.generic_unit_ml) -> context.getString(R.string.generic_unit_fl_oz)
        else -> unit
    }
}
