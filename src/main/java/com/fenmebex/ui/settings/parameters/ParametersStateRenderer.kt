/*
 * Renders each ParametersViewState onto the settings views and rewrites each view on every
 * emission, so the screen follows only the latest state. All work goes through the fragment's
 * binding and requireContext, so emissions must arrive while the view exists and the fragment is
 * attached, or requireContext throws. The starting-debt weight drives the value text, the unit
 * label and a slider scaled by ten.
 */
package com.fenmebex.ui.settings.parameters

import android.view.View
import androidx.core.content.ContextCompat
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.domain.Gender
import java.text.DecimalFormat
import kotlinx.coroutines.flow.FlowCollector
import styling.format
import utils.round

internal class ParametersStateRenderer(
    private val fragment: ParametersFragment,
) : FlowCollector<ParametersViewState> {
    override suspend fun emit(value: ParametersViewState) {
        // Gender
        when (value.gender) {
            // The chosen gender is checked with a red_400 label, and the other is unchecked with a
            // gray_500 label. Both are set so that the previous selection is undone.
            Gender.MAN ->  {
                fragment.fragmentParametersBinding.settingsParametersGenderManRadioButton.isChecked = true
                fragment.fragmentParametersBinding.settingsParametersGenderManRadioLabelTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red_400))

                fragment.fragmentParametersBinding.settingsParametersGenderWomanRadioButton.isChecked = false
                fragment.fragmentParametersBinding.settingsParametersGenderWomanRadioLabelTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_500))
            }
            Gender.WOMAN ->  {
                fragment.fragmentParametersBinding.settingsParametersGenderManRadioButton.isChecked = false
                fragment.fragmentParametersBinding.settingsParametersGenderManRadioLabelTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.gray_500))

                fragment.fragmentParametersBinding.settingsParametersGenderWomanRadioButton.isChecked = true
                fragment.fragmentParametersBinding.settingsParametersGenderWomanRadioLabelTextView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red_400))
            }
        }

        // Manual Mode
        val hasManualMode = value.isManualMode
        fragment.fragmentParametersBinding.settingsParametersManualModeCheckBox.isChecked = hasManualMode
        fragment.fragmentParametersBinding.settingsParametersManualEditText.isEnabled = hasManualMode
        // The field is empty when manual mode is off or there is no budget. Otherwise toLong
        // truncates before formatting, so 2150.7 shows as "2150".
        val calories = if (hasManualMode) {
            (value.dailyCaloriesBudget?.let {
                DecimalFormat("#").format(it.toLong())
            } ?: ""
                    )
        } else ""
        // setText runs only when the shown text differs, so re-rendering the same budget leaves
        // the user's cursor alone. An empty field reads as null, so an empty target still calls
        // setText("").
        val actualValue = fragment.fragmentParametersBinding.settingsParametersManualEditText.text?.toString()?.takeIf { it.isNotEmpty() }
        if (actualValue != calories) fragment.fragmentParametersBinding.settingsParametersManualEditText.setText(calories)

        // Imperial System
        fragment.fragmentParametersBinding.settingsParametersImperialSystemSwitch.visibility = if (value.hasImperialSystemVisible) View.VISIBLE else View.GONE
        fragment.fragmentParametersBinding.settingsParametersImperialSystemSwitch.isChecked = value.hasImperialSystem

        // Starting Debt
        fragment.fragmentParametersBinding.settingsParametersStartingDebtMinusButton.isEnabled = value.hasStartingDebt
        // Minus follows hasStartingDebt and plus follows isUnderMaxWeight, so each button turns
        // off at its end of the range.
        fragment.fragmentParametersBinding.settingsParametersStartingDebtPlusButton.isEnabled = value.isUnderMaxWeight
        val startingDebtWeight = value.startingDebtWeight
        // A null result from round(1) leaves the text empty. Otherwise "#0.0#" keeps one to two
        // decimals, so 3 prints as "3.0".
        val startingDebtText = startingDebtWeight.round(1)?.let { DecimalFormat("#0.0#").format(it.toDouble()) } ?: ""
        val startingDebtWeightUnit = fragment.requireContext().let { context ->
            val weightValue = startingDebtWeight.toInt()
            // Metric uses kg. Any other system uses the lbs plural with the absolute whole weight,
            // and 0 is mapped to 1, so 0.4 picks the singular form.
            value.unitSystem.takeIf {
                it == UnitSystem.METRIC
            }?.let {
                context.getString(R.string.generic_unit_kg)
            } ?: context.resources.getQuantityString(R.plurals.lbs, Math.abs(weightValue).let { if (it == 0) 1 else it })
        }
        fragment.fragmentParametersBinding.settingsParametersStartingDebtValue.text = format(R.style.Lsdp_TextAppearance_Settings_Value, R.style.Lsdp_TextAppearance_Settings_Unit, fragment.requireContext(), fragment.getString(R.string.unit_value, startingDebtText, startingDebtWeightUnit))

        fragment.fragmentParametersBinding.settingsParametersStartingDebtSlider.let {
            // The slider works in tenths with a step of 1. With maxWeight 50 and a weight of 12.3,
            // it runs 0 to 500 at 123. The value is set after the bounds.
            val valueFactor = 10f
            it.stepSize = 1f
            it.valueFrom = 0 * valueFactor
            it.valueTo = value.maxWeight.toFloat() * valueFactor
            it.value = startingDebtWeight.toFloat() * valueFactor
        }

        // toLong truncates, and "###,###" groups thousands, so 12345.9 shows as "12,345". A null
        // calorie value shows an empty string.
        fragment.fragmentParametersBinding.settingsParametersStartingDebtCaloriesEquivalentValue.text = fragment.getString(R.string.settings_starting_debt_equivalent, value.startingDebtCalories?.let {
            DecimalFormat("###,###").format(it.toLong())
        } ?: "")
    }
}
