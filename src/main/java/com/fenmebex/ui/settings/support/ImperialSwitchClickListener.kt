package com.fenmebex.ui.add.base

import android.view.View
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.settings.parameters.ParametersFragment
import com.fenmebex.ui.settings.parameters.ParametersViewState

/** The imperial-system switch: converts the starting-debt weight to the new unit (1 lb = 0.45359237 kg). */
class AddScreenClickListener(private val fragment: ParametersFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val isChecked = fragment.fragmentParametersBinding.settingsParametersImperialSystemSwitch.isChecked
        val model = fragment.viewModel
        val state = model.viewState.value
        val newUnitSystem = if (isChecked) UnitSystem.IMPERIAL else UnitSystem.METRIC
        var weight = state.startingDebtWeight
        if (state.unitSystem == UnitSystem.METRIC && newUnitSystem == UnitSystem.IMPERIAL) {
            weight /= 0.45359237
        } else if (state.unitSystem == UnitSystem.IMPERIAL && newUnitSystem == UnitSystem.METRIC) {
            weight *= 0.45359237
        }
        model.updateState(state.copy(hasImperialSystem = isChecked, startingDebtWeight = ParametersViewState.WeightRounding.roundWeight(weight, newUnitSystem)))
    }
}
