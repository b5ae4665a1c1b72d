/*
 * Numeric text field for manual portion input that reports taps to a listener. Each touch goes to
 * the superclass first. ACTION_DOWN claims the gesture and ACTION_UP runs performClick, which
 * calls the listener. setManualInput focuses the field before filling it. setUnitSystem chooses
 * whether a decimal point is allowed.
 */
package com.fenmebex.ui.add.base

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText
import com.fenmebex.domain.UnitSystem
import logging.Logger

class PortionManualInputEditText(
    context: Context,
    attrs: AttributeSet?,
) : TextInputEditText(context, attrs, 0) {

    private var onManualInputSelectedListener: (() -> Unit)? = null

    @Suppress("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)

        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view, so
        // ACTION_UP arrives. All other actions report false, even though the superclass has
        // already seen them.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> true
            MotionEvent.ACTION_UP -> {
                performClick()
                true
            }
            else -> false
        }
    }

    override fun performClick(): Boolean {
        super.performClick()

        // The listener runs after the superclass click handling, both on ACTION_UP and on any
        // click made from code.
        onManualInputSelectedListener?.invoke()

        return true
    }

    fun setManualInput(input: String?) {
        Logger.tag(TAG)
        Logger.debug("Set manual input to '$input'")

        // The field is focused and the cursor shown before the text is set, so the new value
        // appears as active input.
        requestFocus()
        isCursorVisible = true
        setText(input)
    }

    fun clear() {
        // If text is null, nothing is cleared.
        text?.clear()
    }

    fun setOnManualInputSelectedListener(listener: () -> Unit) {
        onManualInputSelectedListener = listener
    }

    fun setUnitSystem(unitSystem: UnitSystem) {
        Logger.tag(TAG)
        Logger.debug("Set unit system to $unitSystem")

        // Metric input takes digits only; other unit systems also allow a decimal point
        val unitSystemInputType = if (unitSystem == UnitSystem.METRIC) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        // The inputType property sets the field's key handling. setRawInputType then applies the
        // same type to the keyboard request.
        inputType = unitSystemInputType
        setRawInputType(unitSystemInputType)
    }

    private companion object {

        private const val TAG = "PortionManualInputET"
    }
}
