/*
 * An app toolbar that shows either a logo or a title layout from its child views. It keeps the
 * title centred or start-aligned depending on how many menu items and whether an up button are
 * present. Changing either property re-runs updateLayout, and the title setters send text to a
 * child text view instead of the base Toolbar title. Child views are looked up by id on every
 * call, so they must exist before any member here is used.
 */
package com.fenmebex.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Space
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.fenmebex.R

class MainToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs, 0) {

    /**
     * getDimension returns pixels as a float; it is multiplied by a button count below.
     */
    private val navigationButtonWidth = context.resources.getDimension(R.dimen.toolbar_navigation_button_width)

    var toolbarUpButtonVisible: Boolean = false
        set(value) {
            field = value
            updateLayout()
        }

    var menuItemCount: Int = 0
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * The logo and the title layout are shown one at a time, never together.
     */
    fun setLogoVisible(visible : Boolean) {
        findViewById<AppCompatImageView>(R.id.main_toolbar_logo).isVisible = visible
        findViewById<ConstraintLayout>(R.id.main_toolbar_layout).isVisible = !visible
    }

    /**
     * Sends the text to the custom title view, so the base Toolbar's own title stays unused.
     */
    override fun setTitle(@StringRes resId: Int) {
        findViewById<MaterialTextView>(R.id.main_toolbar_title).setText(resId)
    }

    override fun setTitle(title: CharSequence?) {
        findViewById<MaterialTextView>(R.id.main_toolbar_title).text = title
    }

    private fun updateLayout() {
        // With three or more menu items a centred title would crowd them, so it is start-aligned
        // and both spacers are removed.
        if (menuItemCount >= 3) {
            findViewById<MaterialTextView>(R.id.main_toolbar_title).gravity = Gravity.START or Gravity.CENTER_VERTICAL
            findViewById<Space>(R.id.main_toolbar_space_start).isGone = true
            findViewById<Space>(R.id.main_toolbar_space_end).isGone = true
        } else {
            // Pad both sides so the centered title stays balanced against the menu items and up button
            findViewById<MaterialTextView>(R.id.main_toolbar_title).gravity = Gravity.CENTER
            findViewById<Space>(R.id.main_toolbar_space_start).apply {
                // One button width is subtracted when the up button is shown, since it already
                // offsets one menu item. Example: 2 items with up button gives 1 width, 2 items
                // without gives 2, and 0 items gives 0, which hides the spacer.
                val buttonCount = menuItemCount - if (menuItemCount > 0 && toolbarUpButtonVisible) 1 else 0
                layoutParams.width = (navigationButtonWidth * buttonCount).toInt()
                isVisible = buttonCount > 0
            }
            // Covers the case the start spacer cannot: an up button with no menu items to balance
            // it.
            findViewById<Space>(R.id.main_toolbar_space_end).isVisible = toolbarUpButtonVisible && menuItemCount == 0
        }
    }
}
