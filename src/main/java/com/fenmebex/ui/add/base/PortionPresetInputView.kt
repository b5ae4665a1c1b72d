/*
 * Hosts three checkable portion buttons (quarter, half and full) inflated through a view-binding
 * delegate. The constructor attaches a listener to each button and checks full by default. Callers
 * then fill each button's amount and calories from a PortionItem, read or set the checked states,
 * and receive choices through onPresetSelected. Quarter and half are hidden when the item has no
 * such portion, while full is always shown.
 */
package com.fenmebex.ui.add.base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import databinding.ViewPortionPresetInputBinding
import logging.Logger
import app.listeners.HalfPortionCheckListener
import app.listeners.PortionItem
import app.listeners.QuarterPortionCheckListener
import selection.IndexedCheckedChangeListener

class PortionPresetInputView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Holds the ViewGroupViewBindingProperty built from ViewPortionPresetInputBinding::inflate;
     * the binding property below delegates to it.
     */
    private val bindingProperty = ViewGroupViewBindingProperty(ViewPortionPresetInputBinding::inflate)
    private val viewPortionPresetInputBinding by bindingProperty

    @JvmField
    var onPresetSelected: ((PortionPresetType) -> Unit)? = null

    init {
        viewPortionPresetInputBinding.portionQuarterButton.setOnCheckedChangeListener(QuarterPortionCheckListener(this))
        viewPortionPresetInputBinding.portionHalfButton.setOnCheckedChangeListener(HalfPortionCheckListener(this))
        viewPortionPresetInputBinding.portionFullButton.apply {
            // The full button is checked before its listener is attached, so this default state
            // does not reach the listener.
            isChecked = true
            setOnCheckedChangeListener(IndexedCheckedChangeListener(this@PortionPresetInputView, 1))
        }
    }

    fun setOnPresetCheckedListener(onPresetCheckedListener: (PortionPresetType) -> Unit) {
        this.onPresetSelected = onPresetCheckedListener
    }

    fun isQuarterPortionChecked(): Boolean {
        return viewPortionPresetInputBinding.portionQuarterButton.isChecked
    }

    fun setQuarterPortionChecked(checked: Boolean) {
        Logger.instance.tag("PortionPresetInputView")
        Logger.instance.log("Set quarter portion checked to $checked")
        viewPortionPresetInputBinding.portionQuarterButton.isChecked = checked
    }

    fun setQuarterPortionItem(portionItem: PortionItem) {
        Logger.instance.tag("PortionPresetInputView")
        Logger.instance.log("Set quarter portion item to $portionItem")
        // When the item has no quarter portion, the button keeps whatever amount and calories it
        // showed before, but the button and its label both become invisible. isInvisible keeps
        // their space in the ConstraintLayout, so the other buttons do not shift.
        val quarterPortion = portionItem.quarterPortion
        if (quarterPortion != null) {
            viewPortionPresetInputBinding.portionQuarterButton.apply {
                setAmount(quarterPortion.amountLabel)
                setCalories(quarterPortion.caloriesLabel)
            }
        }
        viewPortionPresetInputBinding.portionQuarterLabel.isInvisible = quarterPortion == null
        viewPortionPresetInputBinding.portionQuarterButton.isInvisible = quarterPortion == null
    }

    fun isHalfPortionChecked(): Boolean {
        return viewPortionPresetInputBinding.portionHalfButton.isChecked
    }

    fun setHalfPortionChecked(checked: Boolean) {
        Logger.instance.tag("PortionPresetInputView")
        Logger.instance.log("Set half portion checked to $checked")
        viewPortionPresetInputBinding.portionHalfButton.isChecked = checked
    }

    fun setHalfPortionItem(portionItem: PortionItem) {
        Logger.instance.tag("PortionPresetInputView")
        Logger.instance.log("Set half portion item to $portionItem")
        // Follows the quarter portion rule: a null half portion hides the half label and button
        // without clearing their text.
        val halfPortion = portionItem.halfPortion
        if (halfPortion != null) {
            viewPortionPresetInputBinding.portionHalfButton.apply {
                setAmount(halfPortion.amountLabel)
                setCalories(halfPortion.caloriesLabel)
            }
        }
        viewPortionPresetInputBinding.portionHalfLabel.isInvisible = halfPortion == null
        viewPortionPresetInputBinding.portionHalfButton.isInvisible = halfPortion == null
    }

    fun isFullPortionChecked(): Boolean {
        return viewPortionPresetInputBinding.portionFullButton.isChecked
    }

    fun setFullPortionChecked(checked: Boolean) {
        Logger.instance.tag("PortionPresetInputView")
        Logger.instance.log("Set full portion checked to $checked")
        viewPortionPresetInputBinding.portionFullButton.isChecked = checked
    }

    fun setFullPortionItem(portionItem: PortionItem) {
        Logger.instance.tag("PortionPresetInputView")
        Logger.instance.log("Set full portion item to $portionItem")
        // fullPortion is read without a null check, so the full button is never hidden and always
        // shows this item's values.
        viewPortionPresetInputBinding.portionFullButton.apply {
            setAmount(portionItem.fullPortion.amountLabel)
            setCalories(portionItem.fullPortion.caloriesLabel)
        }
    }
}
