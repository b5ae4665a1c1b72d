package parametersettings

import android.content.DialogInterface
import com.fenmebex.ui.settings.parameters.ParametersFragment
import com.fenmebex.ui.settings.parameters.ParametersViewState
import com.google.android.material.slider.Slider

/** Told when the counter reset is confirmed, with whether the debt is kept. */
interface ResetStartingDebtListener {
    fun onResetConfirmed(checked: Boolean)
}

/** The apply-changes dialog's "apply": saves, then goes where the user was going. */
class ApplyChangesClickListener(private val fragment: ParametersFragment, private val onApply: () -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = fragment.onApplyClick(onApply)
}

/** The apply-changes dialog's "no" (or cancel): drops the changes, then goes where the user was going. */
class DiscardChangesListener(private val fragment: ParametersFragment, private val onApply: () -> Unit) :
    DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
    override fun onCancel(dialog: DialogInterface?) = discard()
    override fun onClick(dialog: DialogInterface?, which: Int) = discard()

    private fun discard() {
        fragment.viewModel.lastState?.let { fragment.viewModel.publishState(it) }
        onApply()
    }
}

/** The starting-debt slider (tenths of a weight unit). */
class SliderChangeListener(private val fragment: ParametersFragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        val model = fragment.viewModel
        model.updateViewState(ParametersViewState.WeightRounding.withStartingDebtWeight(model.viewState.value, value / 10.0))
    }
}
