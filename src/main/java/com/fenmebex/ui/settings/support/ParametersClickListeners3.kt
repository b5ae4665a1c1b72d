package switches

import android.view.View
import com.fenmebex.ui.settings.parameters.ParametersFragment

/** The manual-budget check box (a merged lambda). */
class SwitchClickListener(private val fragment: ParametersFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val model = fragment.viewModel
        val manual = fragment.fragmentParametersBinding.settingsParametersManualModeCheckBox.isChecked
        model.updateViewState(model.viewState.value.copy(isManualMode = manual))
    }
}
