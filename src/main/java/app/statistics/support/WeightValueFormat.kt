package formatting

import android.content.Context
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem

/** "72.5 kg" / "160 lbs": a weight with the unit of the user's unit system (metric when unknown). */
fun formatWeightValue(context: Context, unitSystem: UnitSystem?, quantity: Int, formattedValue: String): String =
    formattedValue + " " + if (unitSystem == UnitSystem.IMPERIAL) context.resources.getQuantityString(R.plurals.lbs, quantity)
    else context.getString(R.string.generic_unit_kg)
