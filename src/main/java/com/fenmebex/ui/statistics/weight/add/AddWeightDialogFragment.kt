/*
 * Shows a dialog where the user enters today's weight, prefilled with the stored value and labeled
 * with the user's unit. While the dialog exists, a coroutine combines the today-weight and
 * unit-system flows and refreshes the input and unit label on every emission. Saving parses the
 * input, hands it to the view model, and on success notifies the parent fragment's listener and
 * dismisses; on failure it shows the returned message as a toast. Cancel and dismiss both notify
 * the same listener.
 */
package com.fenmebex.ui.statistics.weight.add

import addweight.AddWeightDialogListener
import addweight.AddWeightShowListener
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.R
import com.fenmebex.databinding.DialogFragmentAddWeightBinding
import com.fenmebex.domain.UnitSystem
import com.fenmebex.helpers.binding.DialogFragmentViewBindingProperty
import app.model.Weight
import app.support.createErrorHandler as CoroutineTrackingErrorHandler
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import logging.Logger

class AddWeightDialogFragment : BaseDialog() {
    private val binding by DialogFragmentViewBindingProperty(DialogFragmentAddWeightBinding::inflate)
    private val viewModel by viewModels<AddWeightViewModel>()
    private var listener: AddWeightDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The as? cast yields null when there is no parent fragment or it does not implement
            // the interface, so every later listener call is null-checked.
            listener = parentFragment as? AddWeightDialogListener
        } catch (e: ClassCastException) {
            Logger.error(e, "$context must implement AddWeightDialogListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        lifecycleScope.launch(CoroutineTrackingErrorHandler(requireContext(), "Error while getting today weight", null)) {
            combine(
                viewModel.useCaseDependencies.getTodayWeightUseCase.getTodayWeight(),
                viewModel.useCaseDependencies.getUnitSystemUseCase.getUnitSystem(),
                AddWeightViewModelGetTodayWeightAndUnitSystemClosure()
            ).collect { (weight, unitSystem) ->
                val metricUnitSystem = UnitSystem.METRIC
                if (weight != null) {
                    var value = weight.value
                    // Any non-metric system is treated as imperial, e.g. a stored 80.0 kg becomes
                    // 80.0 / 0.45359237 ≈ 176.37 lbs.
                    if (metricUnitSystem != unitSystem) {
                        // Stored value is in kilograms; show it in pounds
                        value /= 0.45359237
                    }
                    // BigDecimal.valueOf throws NumberFormatException for NaN or infinite values,
                    // which then show as 0.
                    val roundedValue = try {
                        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_EVEN).toDouble()
                    } catch (e: NumberFormatException) {
                        Logger.error(e, "Unable to round '$value' to double with scale 2")
                        0.0
                    }
                    // The pattern drops trailing zeros, so 176.30 shows as 176.3 and 80.0 as 80;
                    // the separator follows the default locale and may be a comma.
                    binding.addWeightInput.setText(DecimalFormat("##.##").format(roundedValue))
                    context?.let { trackingManager.trackAddMyWeightToggled(it, true) }
                } else {
                    // With no weight stored for today the field is cleared, and tracking records
                    // the toggle as false.
                    binding.addWeightInput.setText("")
                    context?.let { trackingManager.trackAddMyWeightToggled(it, false) }
                }
                binding.addWeightUnit.setText(
                    if (metricUnitSystem == unitSystem) R.string.generic_unit_kg else R.string.generic_unit_lbs
                )
            }
        }
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setView(binding.root)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.save_custom_add, null)
        builder.setNegativeButton(R.string.generic_cancel, null)
        return builder.create().apply {
            setCanceledOnTouchOutside(true)
            setOnShowListener(AddWeightShowListener(this@AddWeightDialogFragment, this))
        }
    }

    fun onSaveClicked() {
        // A blank field or text that is not a number yields a null weight, which is still passed
        // to saveTodayWeight.
        val input = binding.addWeightInput.text?.toString()?.takeIf { it.isNotEmpty() }
        val weight = if (input != null && input.isNotEmpty()) {
            try {
                // Accepts comma decimals such as those written by the formatter, e.g. "72,5"
                // parses as 72.5.
                input.replace(',', '.').toDouble()
            } catch (e: NumberFormatException) {
                Logger.error(e, "Unable to parse '$input' to double")
                null
            }
        } else {
            null
        }
        lifecycleScope.launch(CoroutineTrackingErrorHandler(requireContext(), "Error while saving today weight", null)) {
            val storeResponse = viewModel.saveTodayWeight(weight)
            if (storeResponse.success) {
                listener?.onWeightSaved()
                // Tracks the saved value from the response data, or 0.0 when the data is null.
                context?.let { trackingManager.trackWeightAdded(it, (storeResponse.data as Weight?)?.value ?: 0.0) }
                dismiss()
            } else {
                storeResponse.message?.let { message ->
                    activity?.let { notifierHandler.showToast(it, message) }
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        listener?.onDialogDismissed()
    }

    /**
     * This also runs after a successful save, since dismiss() is called there, so the listener
     * hears onDialogDismissed after onWeightSaved.
     */
    override fun onDismiss(dialog: DialogInterface) {
        listener?.onDialogDismissed()
        super.onDismiss(dialog)
    }
}
