/*
 * Runs the settings screen where the user edits gender, a manually typed daily calorie budget, the
 * unit system and a slider-based starting debt. Edits flow into ParametersViewModel by copying its
 * current view state, while onApplyClick reads the widgets directly and saves them all through
 * setParameters. Two collectors started in onCreate run only while the fragment is at least
 * STARTED. Back, up and bottom navigation are routed through one shared apply-changes dialog, and
 * setCallbacksEnabled switches all three interceptions on or off together.
 */
package com.fenmebex.ui.settings.parameters

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.base.BaseFragment
import buttons.ButtonClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSettingsParametersBinding
import com.fenmebex.domain.Gender
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import com.fenmebex.helpers.lifecycle.OnBackPressedCallbackProperty
import com.fenmebex.helpers.lifecycle.OnNavigateBottomCallbackProperty
import com.fenmebex.helpers.lifecycle.OnNavigateUpCallbackProperty
import com.fenmebex.ui.add.base.AddScreenClickListener
import com.fenmebex.ui.settings.information.InformationClickListener
import timber.log.Timber
import dialogs.DialogCancelClickListener
import formatting.formatCalories
import fragmenthelpers.closeScreen
import app.support.createErrorHandler as errorHandler
import kotlinx.coroutines.launch
import links.LinkClickListener
import options.OptionClickListener
import parametersettings.ApplyChangesClickListener
import parametersettings.DiscardChangesListener
import parametersettings.ResetStartingDebtListener
import parametersettings.SliderChangeListener
import parsing.StartingDebtParser
import rows.RowClickListener
import switches.SwitchClickListener
import toggles.ToggleClickListener
import viewactions.SecondaryViewActionClickListener
import viewactions.ViewActionClickListener

/**
 * Settings screen for the user's parameters.
 *
 * Implements [ResetStartingDebtListener] to react to the starting debt reset confirmation.
 */
class ParametersFragment :
    BaseFragment(R.layout.fragment_settings_parameters),
    ResetStartingDebtListener {
    /**
     * The binding is created with FragmentSettingsParametersBinding::bind, and onApplyClick reads
     * the final values from these widgets rather than from the view state.
     */
    val fragmentParametersBinding by FragmentViewBindingProperty(FragmentSettingsParametersBinding::bind)
    /**
     * Scoped to this fragment by viewModels(), so every handler here shares one instance; each
     * edit replaces the view state with a copy that changes one field.
     */
    val viewModel: ParametersViewModel by viewModels()

    // Alert Dialogs
    private var applyChangesDialog: AlertDialog? = null

    // Leaving the screen asks first whether the changes should be applied
    private val onBackPressedCallback by OnBackPressedCallbackProperty {
        // The closure built from this fragment becomes the onApply action that the dialog's
        // listeners receive.
        showApplyChangesDialog(ParametersFragmentOnBackPressedCallbackClosure2x1(this))
    }

    private val onNavigateUpCallback by OnNavigateUpCallbackProperty {
        showApplyChangesDialog(ParametersFragmentOnNavigateUpCallbackClosure2x1(this))
    }

    /**
     * The runnable for the pending bottom navigation is wrapped and passed to the dialog, so the
     * choice made there decides what happens to that navigation.
     */
    private val onNavigateBottomCallback by OnNavigateBottomCallbackProperty { runnable ->
        showApplyChangesDialog(ParametersFragmentOnNavigateBottomCallbackClosure2x1(runnable))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each repeatOnLifecycle restarts its block every time the fragment reaches STARTED and
        // cancels it on stop. Launching from onCreate starts it once per fragment instance, and a
        // failure goes to the error handler with this message.
        lifecycleScope.launch(errorHandler(requireContext(), "Error while getting change", null)) {
            repeatOnLifecycle(Lifecycle.State.STARTED, ParametersFragmentOnCreateClosure1x1(this@ParametersFragment))
        }

        // Runs independently of the first collector, so an error in one does not cancel the other.
        lifecycleScope.launch(errorHandler(requireContext(), "Error while getting parameters view state", null)) {
            repeatOnLifecycle(Lifecycle.State.STARTED, ParametersFragmentOnCreateClosure2x1(this@ParametersFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentParametersBinding.settingsParametersGenderWomanRadioButton.setOnClickListener(ViewActionClickListener(this, 3))
        fragmentParametersBinding.settingsParametersGenderWomanRadioLabelTextView.text = formatCalories(requireContext(), 1800)
        fragmentParametersBinding.settingsParametersGenderManRadioButton.setOnClickListener(ToggleClickListener(this, 4))
        fragmentParametersBinding.settingsParametersGenderManRadioLabelTextView.text = formatCalories(requireContext(), 2100)
        fragmentParametersBinding.settingsParametersManualModeCheckBox.setOnClickListener(SwitchClickListener(this, 4))
        // Every edit is parsed, with empty text turned into null first. Only a non-null result
        // updates the view state and is tracked, so unparsable or cleared text keeps the previous
        // budget.
        fragmentParametersBinding.settingsParametersManualEditText.doAfterTextChanged { editable ->
            val dailyCaloriesBudget = StartingDebtParser.parse(editable?.toString()?.takeIf { it.isNotEmpty() })
            if (dailyCaloriesBudget != null) {
                val model = viewModel
                // copy keeps every other view-state field, so only the budget changes.
                model.updateViewState(model.viewState.value.copy(dailyCaloriesBudget = dailyCaloriesBudget))
                trackingManager.trackDailyCaloriesBudgetSet(dailyCaloriesBudget, requireContext())
            }
        }
        fragmentParametersBinding.settingsParametersStartingDebtHelp.setOnClickListener(OptionClickListener(this, 2))
        fragmentParametersBinding.settingsParametersImperialSystemSwitch.setOnClickListener(AddScreenClickListener(this, 2))
        fragmentParametersBinding.settingsParametersResetButton.setOnClickListener(RowClickListener(this, 3))
        fragmentParametersBinding.settingsParametersStartingDebtMinusButton.setOnClickListener(InformationClickListener(this, 1))
        fragmentParametersBinding.settingsParametersStartingDebtPlusButton.setOnClickListener(LinkClickListener(this, 2))
        fragmentParametersBinding.settingsParametersStartingDebtSlider.addOnChangeListener(SliderChangeListener(this))
        fragmentParametersBinding.settingsParametersApplyButton.setOnClickListener(ButtonClickListener(this, 3))
        fragmentParametersBinding.settingsParametersCancelButton.setOnClickListener(SecondaryViewActionClickListener(this, 2))
        // The screen-view event is recorded each time the view is created, including after
        // returning from the back stack.
        trackingManager.showSettingsParametersScreen(requireActivity())
    }

    /**
     * The help is shown inside a coroutine, so any failure is reported through the error handler
     * instead of crashing.
     */
    fun onStartingDebtHelpClick() {
        lifecycleScope.launch(
            errorHandler(requireContext(), "Error while showing starting debt help", null),
            block = ParametersFragmentOnStartingDebtHelpClickClosure(this),
        )
    }

    // The dialog is built once and shown again on later calls
    internal fun showApplyChangesDialog(onApply: () -> Unit) {
        val currentDialog = applyChangesDialog
        // An already visible dialog is dismissed before show() runs again below.
        if (currentDialog != null && currentDialog.isShowing) {
            currentDialog.dismiss()
            Timber.d("Dismiss apply changes dialog")
        }
        if (applyChangesDialog == null) {
            // context is null while the fragment is detached. The field then stays null, nothing
            // is shown, and a later call tries to build the dialog again.
            val context = context
            applyChangesDialog =
                if (context != null) {
                    val applyListener = ApplyChangesClickListener(this, onApply)
                    val discardListener = DiscardChangesListener(this, onApply)
                    // Both the No button (through DialogCancelClickListener) and cancelling (back
                    // press or a touch outside) reach the same discardListener, so those paths
                    // behave alike.
                    val dialog =
                        MaterialAlertDialogBuilder(context)
                            .setTitle(R.string.settings)
                            .setMessage(R.string.settings_dialog_apply_changes_text)
                            .setCancelable(true)
                            .setPositiveButton(R.string.settings_apply, applyListener)
                            .setNegativeButton(R.string.generic_no, DialogCancelClickListener(discardListener))
                            .setOnCancelListener(discardListener)
                            .create()
                    dialog.setCanceledOnTouchOutside(true)
                    // The observer is added to the fragment's lifecycle with this dialog and is
                    // registered only once, because this branch runs only while the field is null.
                    lifecycle.addObserver(DialogLifecycleObserver(dialog))
                    dialog
                } else {
                    null
                }
        }
        val dialog = applyChangesDialog
        if (dialog != null) {
            dialog.show()
            Timber.d("Show save starting debt dialog")
        }
    }

    /**
     * The checked flag and a callback that closes the screen are both passed to the reset
     * coroutine.
     */
    override fun onResetConfirmed(checked: Boolean) {
        val onReset: () -> Unit = { closeScreen(this) }
        lifecycleScope.launch(
            errorHandler(requireContext(), "Error while setting starting debt", null),
            block = ParametersFragmentResetStartingDebtClosure(this, checked, onReset),
        )
    }

    /**
     * A null onNavigate saves the parameters and stays on the screen.
     */
    fun onApplyClick(onNavigate: (() -> Unit)?) {
        lifecycleScope.launch(errorHandler(requireContext(), "Error while setting parameters", null)) {
            val model = viewModel
            // Any state where the woman button is unchecked counts as MAN, including neither
            // button being checked.
            val gender =
                if (fragmentParametersBinding.settingsParametersGenderWomanRadioButton.isChecked) Gender.WOMAN
                else Gender.MAN
            val manual = fragmentParametersBinding.settingsParametersManualModeCheckBox.isChecked
            // Empty text becomes null, and orDefault then supplies the preset value.
            val preset =
                StartingDebtParser.orDefault(
                    StartingDebtParser.parse(
                        fragmentParametersBinding.settingsParametersManualEditText.text
                            ?.toString()
                            ?.takeIf { it.isNotEmpty() },
                    ),
                )
            val imperial = fragmentParametersBinding.settingsParametersImperialSystemSwitch.isChecked
            // The slider holds tenths, so a slider value of 25 is saved as a debt of 2.5.
            val slider = fragmentParametersBinding.settingsParametersStartingDebtSlider.value.toDouble() / 10
            model.setParameters(
                debt = slider,
                preset = preset,
                gender = gender,
                manual = manual,
                imperial = imperial,
            )
            // Navigation runs only after setParameters returns. If setParameters throws, the error
            // handler takes over and no navigation happens.
            if (onNavigate != null) {
                onNavigate()
            }
        }
    }

    fun updateGender(gender: Gender) {
        val model = viewModel
        // The view state is updated even when the fragment is detached; only the tracking below
        // depends on context.
        model.updateViewState(model.viewState.value.copy(gender = gender))
        val context = context
        if (context != null) {
            // The first declared gender is reported as 1, the second as 0
            val genderCode =
                when (gender.ordinal) {
                    // The code comes from the ordinal, so reordering Gender changes what is
                    // tracked. Any ordinal above 1 throws, after the view state has already been
                    // updated.
                    0 -> 1
                    1 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
            trackingManager.trackSexSet(context, genderCode)
        }
    }

    /**
     * The back callback uses isEnabled, while the up and bottom properties expose enabled; all
     * three are kept in step.
     */
    fun setCallbacksEnabled(enabled: Boolean) {
        onBackPressedCallback.isEnabled = enabled
        onNavigateUpCallback.enabled = enabled
        onNavigateBottomCallback.enabled = enabled
    }
}
