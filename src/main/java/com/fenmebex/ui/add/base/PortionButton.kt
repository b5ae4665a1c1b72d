/*
 * Checkable card that shows a portion amount and its calories. The checked state lives in the
 * bound card view, and isChecked reads it from there. setChecked and toggle also update the two
 * text views so their checked appearance follows the card. A click on the card toggles all three
 * views. Changes of the card's state are passed on to the single registered listener.
 */
package com.fenmebex.ui.add.base

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.fenmebex.R
import com.fenmebex.databinding.ViewPortionButtonBinding
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import text.CaloriesTextFormatter

class PortionButton(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0), Checkable {

    private val viewPortionButtonBinding: ViewPortionButtonBinding by ViewGroupViewBindingProperty(
        ViewPortionButtonBinding::inflate
    )

    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    init {
        viewPortionButtonBinding.card.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener?.onCheckedChanged(viewPortionButtonBinding.portionButtonAmount, isChecked)
        }

        viewPortionButtonBinding.card.setOnClickListener {
            toggle()
        }
    }

    fun setAmount(amount: String) {
        viewPortionButtonBinding.portionButtonAmount.text = amount
    }

    fun setCalories(calories: String) {
        // The value and unit parts of the calories text get separate text appearances.
        viewPortionButtonBinding.portionButtonCalories.text = CaloriesTextFormatter.format(
            R.style.Lsdp_TextAppearance_Portion_Button_Calories_Value,
            R.style.Lsdp_TextAppearance_Portion_Button_Calories_Unit,
            context,
            calories,
        )
    }

    override fun isChecked(): Boolean {
        return viewPortionButtonBinding.card.isChecked
    }

    override fun setChecked(checked: Boolean) {
        viewPortionButtonBinding.card.isChecked = checked

        // Keep the texts' checked appearance in sync with the card
        viewPortionButtonBinding.portionButtonAmount.isChecked = checked
        viewPortionButtonBinding.portionButtonCalories.isChecked = checked
    }

    /**
     * Passing null removes the listener.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun toggle() {
        // Each view is flipped on its own, so the three views stay in step only if they already
        // agree. setChecked sets all three to the same value.
        viewPortionButtonBinding.card.toggle()

        // Keep the texts' checked appearance in sync with the card
        viewPortionButtonBinding.portionButtonAmount.toggle()
        viewPortionButtonBinding.portionButtonCalories.toggle()
    }
}
