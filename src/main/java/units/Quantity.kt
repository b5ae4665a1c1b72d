package units

import android.content.Context
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import java.text.DecimalFormat

/**
 * An amount with its unit as shown: in the imperial system grams become ounces and millilitres fluid ounces.
 */
fun formatQuantity(context: Context, value: Double?, unitRaw: String?, system: UnitSystem): String {
    val amount = value ?: 0.0
    val unit = unitRaw.orEmpty()
    if (system == UnitSystem.IMPERIAL) {
        when (unit.lowercase()) {
            "g" -> return "${DecimalFormat("#0.#").format(amount / 28.349523125)} ${context.getString(R.string.generic_unit_oz)}"
            "ml" -> return "${DecimalFormat("#0.#").format(amount / 29.5735295625)} ${context.getString(R.string.generic_unit_fl_oz)}"
        }
    }
    return "${DecimalFormat("#0.#").format(amount)} $unit".trim()
}
