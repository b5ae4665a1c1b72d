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
import dg.a_2
import dialogs.DialogCancelClickListener
import formatting.formatCalories
import fragmenthelpers.closeScreen
import fragmenthelpers.errorHandler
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
    val fragmentParametersBinding by FragmentViewBindingProperty(FragmentSettingsParametersBinding::bind)
    val viewModel: ParametersViewModel by viewModels()

    // Alert Dialogs
    private var applyChangesDialog: AlertDialog? = null

    // Leaving the screen asks first whether the changes should be applied
    private val onBackPressedCallback by OnBackPressedCallbackProperty {
        showApplyChangesDialog(ParametersFragmentOnBackPressedCallbackClosure2x1(this))
    }

    private val onNavigateUpCallback by OnNavigateUpCallbackProperty {
        showApplyChangesDialog(ParametersFragmentOnNavigateUpCallbackClosure2x1(this))
    }

    private val onNavigateBottomCallback by OnNavigateBottomCallbackProperty { runnable ->
        showApplyChangesDialog(ParametersFragmentOnNavigateBottomCallbackClosure2x1(runnable))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch(errorHandler(requireContext(), "Error while getting change", null)) {
            repeatOnLifecycle(Lifecycle.State.STARTED, ParametersFragmentOnCreateClosure1x1(this@ParametersFragment))
        }

        lifecycleScope.launch(errorHandler(requireContext(), "Error while getting parameters view state", null)) {
            repeatOnLifecycle(Lifecycle.State.STARTED, ParametersFragmentOnCreateClosure2x1(this@ParametersFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentParametersBinding.settingsGenderWoman.setOnClickListener(ViewActionClickListener(this, 3))
        fragmentParametersBinding.settingsGenderWomanValue.text = formatCalories(requireContext(), 1800)
        fragmentParametersBinding.settingsGenderMan.setOnClickListener(ToggleClickListener(this, 4))
        fragmentParametersBinding.settingsGenderManValue.text = formatCalories(requireContext(), 2100)
        fragmentParametersBinding.settingsManual.setOnClickListener(SwitchClickListener(this, 4))
        fragmentParametersBinding.settingsParametersManualEditText.doAfterTextChanged { editable ->
            val startingDebt = StartingDebtParser.parse(editable?.toString()?.takeIf { it.isNotEmpty() })
            if (startingDebt != null) {
                val model = viewModel
                model.updateViewState(model.viewState.value.copy(startingDebt = startingDebt))
                analytics.trackStartingDebt(startingDebt, requireContext())
            }
        }
        fragmentParametersBinding.settingsStartingDebtHelp.setOnClickListener(OptionClickListener(this, 2))
        fragmentParametersBinding.settingsImperialSystem.setOnClickListener(AddScreenClickListener(this, 2))
        fragmentParametersBinding.settingsReset.setOnClickListener(RowClickListener(this, 3))
        fragmentParametersBinding.settingsInfo.setOnClickListener(InformationClickListener(this, 1))
        fragmentParametersBinding.settingsHelp.setOnClickListener(LinkClickListener(this, 2))
        fragmentParametersBinding.settingsSlider.addOnChangeListener(SliderChangeListener(this))
        fragmentParametersBinding.settingsApply.setOnClickListener(ButtonClickListener(this, 3))
        fragmentParametersBinding.settingsCancel.setOnClickListener(SecondaryViewActionClickListener(this, 2))
        analytics.trackScreen(requireActivity())
    }

    fun onStartingDebtHelpClick() {
        lifecycleScope.launch(
            errorHandler(requireContext(), "Error while showing starting debt help", null),
            block = ParametersFragmentOnStartingDebtHelpClickClosure(this),
        )
    }

    // The dialog is built once and shown again on later calls
    internal fun showApplyChangesDialog(onApply: () -> Unit) {
        val currentDialog = applyChangesDialog
        if (currentDialog != null && currentDialog.isShowing) {
            currentDialog.dismiss()
            a_2.a.e("Dismiss apply changes dialog")
        }
        if (applyChangesDialog == null) {
            val context = context
            applyChangesDialog =
                if (context != null) {
                    val applyListener = ApplyChangesClickListener(this, onApply)
                    val discardListener = DiscardChangesListener(this, onApply)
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
                    lifecycle.addObserver(DialogLifecycleObserver(dialog))
                    dialog
                } else {
                    null
                }
        }
        val dialog = applyChangesDialog
        if (dialog != null) {
            dialog.show()
            a_2.a.e("Show save starting debt dialog")
        }
    }

    override fun onResetConfirmed(checked: Boolean) {
        val onReset: () -> Unit = { closeScreen(this) }
        lifecycleScope.launch(
            errorHandler(requireContext(), "Error while setting starting debt", null),
            block = ParametersFragmentResetStartingDebtClosure(this, checked, onReset),
        )
    }

    fun onApplyClick(onNavigate: (() -> Unit)?) {
        lifecycleScope.launch(errorHandler(requireContext(), "Error while setting parameters", null)) {
            val model = viewModel
            val gender =
                if (fragmentParametersBinding.settingsGenderWoman.isChecked) Gender.WOMAN
                else Gender.MAN
            val manual = fragmentParametersBinding.settingsManual.isChecked
            val preset =
                StartingDebtParser.orDefault(
                    StartingDebtParser.parse(
                        fragmentParametersBinding.settingsParametersManualEditText.text
                            ?.toString()
                            ?.takeIf { it.isNotEmpty() },
                    ),
                )
            val imperial = fragmentParametersBinding.settingsImperialSystem.isChecked
            val slider = fragmentParametersBinding.settingsSlider.value.toDouble() / 10
            model.setParameters(
                debt = slider,
                preset = preset,
                gender = gender,
                manual = manual,
                imperial = imperial,
            )
            if (onNavigate != null) {
                onNavigate()
            }
        }
    }

    fun updateGender(gender: Gender) {
        val model = viewModel
        model.updateViewState(model.viewState.value.copy(gender = gender))
        val context = context
        if (context != null) {
            // The first declared gender is reported as 1, the second as 0
            val genderCode =
                when (gender.ordinal) {
                    0 -> 1
                    1 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
            analytics.trackGender(context, genderCode)
        }
    }

    fun setCallbacksEnabled(enabled: Boolean) {
        onBackPressedCallback.isEnabled = enabled
        onNavigateUpCallback.isEnabled = enabled
        onNavigateBottomCallback.isEnabled = enabled
    }
}
