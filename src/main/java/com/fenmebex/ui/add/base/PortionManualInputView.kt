/*
 * Runs a manual portion entry row: a checkbox that selects manual entry, a numeric text field, a
 * fixed unit label or a unit selector, and a label showing the entered amount with its calorie
 * equivalent. Callers supply the unit system and calories through setUnitSystemAndUnit and
 * setCaloriesPer100, and no equivalence label is drawn until a unit system is set. Checking the
 * box, either by the user or by selecting the text field, reports true to the registered listener,
 * locks the box and reopens the keyboard with any saved text. Unchecking happens only through
 * setManualPortionChecked(false), which saves and clears the text. A PortionInputWatcher is
 * attached to the text field with this view, and onManualInputChanged recomputes the label from
 * the stored calories per 100 units.
 */
package com.fenmebex.ui.add.base

import units.convertToUnit
import units.convertUnitValue
import units.normalizeUnitName

import com.fenmebex.databinding.ViewPortionManualInputBinding

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton.OnCheckedChangeListener

import androidx.constraintlayout.widget.ConstraintLayout

import app.listeners.PortionInputWatcher
import app.listeners.PortionItem

import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty

import logging.Logger

import java.math.BigDecimal
import java.math.RoundingMode

class PortionManualInputView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val viewPortionManualInputBinding by ViewGroupViewBindingProperty(ViewPortionManualInputBinding::inflate)
    /**
     * Looked up from the context on every access rather than cached.
     */
    private val inputMethodManager: InputMethodManager
        get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Null until setCaloriesPer100 runs, and while it is null the equivalence label keeps its
     * previous text.
     */
    private var unitSystem: UnitSystem? = null
    private var unitLabel: String? = null
    /**
     * Amount shown when the field is empty or cannot be parsed; setCaloriesPer100 always sets it
     * to 100.
     */
    private var referenceAmount = 0.0
    /**
     * Calories for 100 units of unitLabel, derived in setCaloriesPer100.
     */
    private var caloriesPer100 = 0.0
    private var manualCheckedListener: ((Boolean) -> Unit)? = null
    /**
     * Kept in a field so setManualPortionChecked can detach this same listener and reattach it
     * around programmatic changes.
     */
    private val manualCheckListener: OnCheckedChangeListener
    /**
     * Text captured when the box is unchecked and put back when it is checked again.
     */
    private var savedManualInput: String? = null
    /**
     * Empty text yields null rather than an empty string.
     */
    val manualInput: String?
        get() = viewPortionManualInputBinding.portionManualInputEditText?.text?.takeIf { it.isNotEmpty() }?.toString()
    val isManualPortionChecked: Boolean
        get() = viewPortionManualInputBinding.portionManualCheckBox.isChecked

    private fun onManualCheckedChanged(isChecked: Boolean) {
        Logger.tag("PortionManualInputView")
        Logger.debug("Manual checked change to $isChecked")
        // An uncheck is not handled here: once checked the box is disabled, so an uncheck comes
        // only from setManualPortionChecked, which runs its change with this listener detached.
        if (isChecked) {
            manualCheckedListener?.invoke(true)
            // Stops the user from unchecking the box; setManualPortionChecked(false) enables it
            // again.
            viewPortionManualInputBinding.portionManualCheckBox.isEnabled = false
            viewPortionManualInputBinding.portionManualInputEditText.apply {
                setManualInput(savedManualInput)
                inputMethodManager.showSoftInput(
                    this,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }

    fun onManualInputChanged(input: CharSequence?) {
        Logger.tag("PortionManualInputView")
        Logger.debug("Manual input changed to '$input'")
        if (input.isNullOrEmpty()) {
            restoreCaloriesEquivalence()
        } else {
            val inputText = input.toString()
            var inputValue: Double? = null
            if (inputText.isNotEmpty()) {
                try {
                    // Accepts a decimal comma, so "1,5" parses as 1.5; text that still fails to
                    // parse leaves inputValue null.
                    inputValue = inputText.replace(',', '.').toDouble()
                } catch (cause: NumberFormatException) {
                    Logger.error(cause, "Unable to parse '$inputText' to double")
                }
            }
            if (inputValue == null) {
                restoreCaloriesEquivalence()
            } else {
                val unitLabel = unitLabel ?: ""
                val convertedValue =
                    convertToUnit(inputValue, context, unitSystem, unitLabel)
                // Scales the converted amount by calories per single unit: 250 units at 80 kcal
                // per 100 gives 250 × 0.8 = 200 kcal.
                val caloriesEquivalence = convertedValue.toDouble() * (caloriesPer100 / 100)
                unitSystem?.let {
                    showCaloriesEquivalence(
                        it,
                        unitLabel,
                        convertedValue.toDouble(),
                        caloriesEquivalence
                    )
                }
            }
        }
    }

    fun restoreCaloriesEquivalence() {
        Logger.tag("PortionManualInputView")
        Logger.debug("Restore calories equivalence")
        if (unitSystem == null) {
            return
        }
        // Shows the reference line of 100 units with the calories for 100 units, e.g. 100 g and
        // 160 kcal.
        showCaloriesEquivalence(unitSystem!!, unitLabel ?: "", referenceAmount, caloriesPer100)
    }

    fun setManualPortionChecked(checked: Boolean) {
        Logger.tag("PortionManualInputView")
        Logger.debug("Set manual checked to $checked")
        // Reset callback when check changed programmatically
        viewPortionManualInputBinding.portionManualCheckBox.apply {
            // Detaching first keeps this programmatic change away from onManualCheckedChanged, so
            // the outer listener is not notified and the keyboard is not shown.
            setOnCheckedChangeListener(null)
            isChecked = checked
            isEnabled = !checked
            setOnCheckedChangeListener(manualCheckListener)
        }

        if (!checked) {
            // Save ManualInput before disable its check
            savedManualInput = viewPortionManualInputBinding.portionManualInputEditText.text?.takeIf { it.isNotEmpty() }?.toString()
            viewPortionManualInputBinding.portionManualInputEditText.apply {
                clear()
                // Hide keyboard
                inputMethodManager.hideSoftInputFromWindow(viewPortionManualInputBinding.portionManualCheckBox.windowToken, 0)
            }
        }
    }

    /**
     * Called when manual portion is show or hide
     *
     * @param portionItem the manual portion item containing information
     */
    fun setManualPortionItem(portionItem: PortionItem) {
        Logger.tag("PortionManualInputView")
        Logger.debug("Set manual portion item to $portionItem")
        viewPortionManualInputBinding.portionManualGroup.visibility =
            if (portionItem.hasManualInput) VISIBLE else INVISIBLE
        // Auto unselect manual portion item if hidden
        if (!portionItem.hasManualInput && viewPortionManualInputBinding.portionManualCheckBox.isChecked) {
            // Only notifies the listener; this method leaves the checkbox state unchanged.
            manualCheckedListener?.invoke(false)
        }
    }

    fun setOnManualCheckedChangeListener(
        onManualCheckedChangeListener: (Boolean) -> Unit
    ) {
        manualCheckedListener = onManualCheckedChangeListener
    }

    fun setOnUnitSelectedListener(onUnitSelectedListener: (String?) -> Unit) {
        viewPortionManualInputBinding.portionSelectUnitButton.setOnUnitSelectedListener(onUnitSelectedListener)
    }

    /**
     * Show Calories Equivalence label.
     * If a calories value is already set, so call [setCaloriesPer100]
     * @param unitSystem        the [UnitSystem]
     * @param defaultUnitLabel  the label of unit
     * @param selectedValue     the selected value
     * @param equivalence       the calories value for the selected value
     */
    private fun showCaloriesEquivalence(
        unitSystem: UnitSystem,
        defaultUnitLabel: String,
        selectedValue: Double,
        equivalence: Double
    ) {
        val formattedSelectedValue = convertUnitValue(
            selectedValue,
            context,
            unitSystem,
            defaultUnitLabel
        )
        // Rounds half to even, so 200.5 becomes 200 and 201.5 becomes 202. A NaN or infinite
        // equivalence makes BigDecimal.valueOf throw NumberFormatException, and 0 is shown
        // instead.
        val formattedCaloriesEquivalence: Int = try {
            BigDecimal.valueOf(equivalence)
                .setScale(0, RoundingMode.HALF_EVEN)
                .toInt()
        } catch (cause: NumberFormatException) {
            Logger.error(cause, "Unable to round double %f to integer", equivalence)
            0
        }
        // The resource string receives the formatted amount, the unit label and the rounded
        // calories, in that order.
        val equivalenceText = context.getString(
            R.string.calories_value_bracket,
            formattedSelectedValue,
            defaultUnitLabel,
            formattedCaloriesEquivalence
        )
        Logger.tag("PortionManualInputView")
        Logger.debug(
            "Set calories equivalence with $unitSystem unit system " +
                    "and '$selectedValue $defaultUnitLabel = $equivalence kcal' => '$equivalenceText'"
        )
        viewPortionManualInputBinding.portionCaloriesEquivalence.text = equivalenceText
    }

    /**
     * Set calories per amount of units.
     * @param unitSystem    The [UnitSystem]
     * @param unit          the label of default unit
     * @param referenceAmount  the amount of units for calcul equivalence
     * @param calories      calories equivalence
     */
    fun setCaloriesPer100(
        unitSystem: UnitSystem,
        unit: String,
        referenceAmount: Double,
        calories: Double
    ) {
        Logger.tag("PortionManualInputView")
        Logger.debug("Set calories for 100 units with $unitSystem unit system and '$referenceAmount $unit = $calories kcal'")
        this.unitSystem = unitSystem
        // Normalize unit label
        unitLabel = context.normalizeUnitName(unitSystem, unit)
        // The referenceAmount parameter only serves to derive caloriesPer100; the stored reference
        // is always 100 units.
        this.referenceAmount = 100.0
        // Normalizes to 100 units: 250 units = 400 kcal gives 400 / 250 × 100 = 160. A zero
        // reference gives 0 instead of a division by zero.
        caloriesPer100 =
            if (referenceAmount.compareTo(0.0) == 0) 0.0 else calories / referenceAmount * 100.0
        // Re-runs the calculation on the current text so the label reflects the new calories at
        // once, or shows the reference line when the field is empty.
        onManualInputChanged(viewPortionManualInputBinding.portionManualInputEditText.text)
    }

    /**
     * Set unit system and default unit.
     * If unit system is metric, default unit is fixed, else display a spinner of units.
     * @param unitSystem    The [UnitSystem]
     * @param unit          The default unit label
     * @param selectedUnit  The custom unit label
     */
    fun setUnitSystemAndUnit(
        unitSystem: UnitSystem,
        unit: String,
        selectedUnit: String?
    ) {
        Logger.tag("PortionManualInputView")
        Logger.debug(
            "Set unit system to $unitSystem, " +
                    "unit to '$unit' and selected unit to '$selectedUnit'"
        )
        // Passes the unit system to the text field and the default unit to the selector before
        // choosing which of the two unit views is visible.
        viewPortionManualInputBinding.portionManualInputEditText.setUnitSystem(unitSystem)
        viewPortionManualInputBinding.portionSelectUnitButton.setDefaultUnit(unit)
        // Show unit spinner for non-metric systems
        viewPortionManualInputBinding.portionUnitValue.text = unit
        // Metric shows the fixed unit text, and every other system shows the unit selector.
        if (UnitSystem.METRIC == unitSystem) {
            viewPortionManualInputBinding.portionSelectUnitButton.visibility = GONE
            viewPortionManualInputBinding.portionUnitValue.visibility = VISIBLE
        } else {
            viewPortionManualInputBinding.portionSelectUnitButton.visibility = VISIBLE
            viewPortionManualInputBinding.portionUnitValue.visibility = GONE
        }
    }

    companion object {
        /**
         * Checks the box only when it is unchecked, so selecting the field again while it is
         * checked does not re-run onManualCheckedChanged. A real change goes through the attached
         * checkbox listener.
         */
        private fun checkManualPortion(manualInputView: PortionManualInputView) {
            if (!manualInputView.viewPortionManualInputBinding.portionManualCheckBox.isChecked) {
                manualInputView.viewPortionManualInputBinding.portionManualCheckBox.isChecked = true
            }
        }
    }

    init {
        // Assigned here before it is attached, because the val field must be initialized in init.
        manualCheckListener = OnCheckedChangeListener { _, isChecked: Boolean ->
            onManualCheckedChanged(isChecked)
        }
        viewPortionManualInputBinding.portionManualCheckBox.setOnCheckedChangeListener(manualCheckListener)
        viewPortionManualInputBinding.portionManualInputEditText.apply {
            clear()
            // Selecting the text field checks the manual portion, which in turn fires the checkbox
            // listener.
            setOnManualInputSelectedListener {
                checkManualPortion(this@PortionManualInputView)
            }
            addTextChangedListener(PortionInputWatcher(this@PortionManualInputView))
        }
    }
}
