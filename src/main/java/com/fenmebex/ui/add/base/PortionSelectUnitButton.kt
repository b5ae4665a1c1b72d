/*
 * A button that shows the current portion unit and opens a themed popup menu of units.
 * setDefaultUnit normalises the starting unit and leaves visible only the menu group of its kind.
 * Picking a menu item goes through onUnitMenuItemSelected, which puts the item's title on the
 * button and passes it to onUnitSelectedListener.
 */
package com.fenmebex.ui.add.base

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import click.IndexedClickListener
import com.google.android.material.button.MaterialButton
import com.fenmebex.R
import logging.Logger
import menu.ThemedMenuInflater
import app.listeners.UnitButtonListener
import app.util.CommonUtils

class PortionSelectUnitButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialButton(
    context,
    attrs,
    0
) {
    @JvmField
    var onUnitSelectedListener: ((unit: String) -> Unit)? = null
    /**
     * Built in init with the popup theme wrapper; setDefaultUnit later toggles its mass and volume
     * groups.
     */
    var popupMenuSelectUnit: PopupMenu

    init {
        val wrapper = ContextThemeWrapper(context, R.style.LsdpTheme_Popup)
        popupMenuSelectUnit = PopupMenu(wrapper, this).apply {
            ThemedMenuInflater(wrapper).inflate(R.menu.menu_select_unit, menu)
            setOnMenuItemClickListener(UnitButtonListener(this@PortionSelectUnitButton))
        }
        setOnClickListener(IndexedClickListener(this, 1))
    }

    private fun setSelectedUnit(unit: String?) {
        text = unit
    }

    fun setDefaultUnit(unit: String?) {
        val context = context
        // Any unit that CommonUtils counts as weight becomes the oz string, and any volume unit
        // becomes the fl oz string. Other units pass through unchanged, and null stays null.
        val validUnit = if (unit != null) {
            if (CommonUtils.isWeightUnit(context, unit)) {
                getContext().getString(R.string.generic_unit_oz)
            } else if (CommonUtils.isVolumeUnit(context, unit)) {
                getContext().getString(R.string.generic_unit_fl_oz)
            } else {
                unit
            }
        } else {
            null
        }
        Logger.instance.tag("PortionSelectUnitButton")
        Logger.instance.log("Set unit to '$unit' => '$validUnit'")
        // A null unit clears the button text but leaves the menu groups as they were.
        setSelectedUnit(validUnit)
        if (validUnit != null) {
            Logger.instance.tag("PortionSelectUnitButton")
            Logger.instance.log("Update menu select unit to '$validUnit'")
            // The group check runs on the normalised unit. A weight unit shows only the mass
            // group, a volume unit shows only the volume group, and any other unit hides both.
            val menu = popupMenuSelectUnit.menu
            if (CommonUtils.isWeightUnit(context, validUnit)) {
                menu.setGroupVisible(R.id.action_select_unit_group_mass, true)
                menu.setGroupVisible(R.id.action_select_unit_group_volume, false)
            } else if (CommonUtils.isVolumeUnit(context, validUnit)) {
                menu.setGroupVisible(R.id.action_select_unit_group_mass, false)
                menu.setGroupVisible(R.id.action_select_unit_group_volume, true)
            } else {
                menu.setGroupVisible(R.id.action_select_unit_group_mass, false)
                menu.setGroupVisible(R.id.action_select_unit_group_volume, false)
            }
        }
    }

    fun setOnUnitSelectedListener(onUnitSelectedListener: (unit: String) -> Unit) {
        this.onUnitSelectedListener = onUnitSelectedListener
    }

    companion object {
        const val MENU_GROUP_ID = 0

        @JvmStatic
        fun onUnitMenuItemSelected(button: PortionSelectUnitButton, item: MenuItem) {
            val unit = item.title.toString()
            Logger.instance.tag("PortionSelectUnitButton")
            Logger.instance.log("Set unit '$unit' selected")
            button.setSelectedUnit(unit)
            button.onUnitSelectedListener?.invoke(unit)
        }
    }
}
