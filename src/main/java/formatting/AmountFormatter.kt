package formatting

import android.content.Context
import com.fenmebex.domain.UnitSystem
import units.formatQuantity

/** A cart portion's amount with its unit as shown. */
object AmountFormatter {

    @JvmStatic
    fun formatAmount(context: Context, amount: Double?, unit: String?, unitSystem: UnitSystem): String =
        formatQuantity(context, amount, unit, unitSystem)
}
