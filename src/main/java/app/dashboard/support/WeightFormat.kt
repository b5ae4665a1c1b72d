package weightformat

import android.content.Context
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem

/** "+1.2 kg" / "-3 lbs": a weight evolution with its unit. */
fun Context.formatEvolution(unitSystem: UnitSystem, quantity: Int, formattedEvolution: String): String =
    formattedEvolution + " " + if (unitSystem == UnitSystem.METRIC) getString(R.string.generic_unit_kg)
    else resources.getQuantityString(R.plurals.lbs, quantity)
