package com.fenmebex.ui.settings.information

import android.view.View
import com.fenmebex.ui.settings.parameters.ParametersFragment
import com.fenmebex.ui.settings.parameters.ParametersViewState

/** The starting-debt "-" button: one weight unit less (a merged lambda). */
class InformationClickListener(private val fragment: ParametersFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val model = fragment.viewModel
        val state = model.viewState.value
        model.updateViewState(ParametersViewState.WeightRounding.withStartingDebtWeight(state, state.startingDebtWeight - 1))
    }
}
