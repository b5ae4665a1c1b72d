package units

import android.content.Context
import app.util.CommonUtils
import com.fenmebex.domain.UnitSystem

/** [CommonUtils]' unit conversions under the names the portion views import. */
fun convertToUnit(value: Double, context: Context, unitSystem: UnitSystem?, unit: String): Double =
    CommonUtils.convertToUnit(value, context, unitSystem, unit)

fun convertUnitValue(amount: Double, context: Context, unitSystem: UnitSystem, unit: String): String =
    CommonUtils.convertUnitValue(amount, context, unitSystem, unit)

fun Context.normalizeUnitName(unitSystem: UnitSystem, unit: String): String =
    CommonUtils.normalizeUnitName(this, unitSystem, unit)
