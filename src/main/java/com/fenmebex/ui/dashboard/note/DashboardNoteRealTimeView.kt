/*
 * A linear layout that shows today's weight evolution and the total weight evolution as text,
 * reading its child views through the binding that DashboardNoteRealTimeBindingInflater builds.
 * Both setters round the value to two decimals, format it with a sign and pass it, with the unit
 * system, to formatEvolution.
 */
package com.fenmebex.ui.dashboard.note

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import bindings.DashboardNoteRealTimeBinding
import com.fenmebex.domain.UnitSystem
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import logging.Logger
import weightformat.formatEvolution

class DashboardNoteRealTimeView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val viewBindingProperty = ViewGroupViewBindingProperty(DashboardNoteRealTimeBindingInflater)

    private val viewDashboardNoteRealTimeBinding: DashboardNoteRealTimeBinding by viewBindingProperty

    init {
        // Reads the binding once while the view is constructed.
        viewDashboardNoteRealTimeBinding.dashboardNoteRealTimeTotalWeightEvolution
    }

    fun setTodayEvolution(evolution: Double, unitSystem: UnitSystem) {
        // For example, 1.125 rounds half-even to 1.12 and formats as "+1.12", and 2.0 gives "+2.0"
        // because the pattern keeps one or two fraction digits.
        val formattedEvolution = DecimalFormat("#0.0#").apply { positivePrefix = "+" }.format(evolution.roundWeight())
        // toInt truncates toward zero, so 1.12 passes 1 and -0.5 passes 0 alongside the formatted
        // text.
        viewDashboardNoteRealTimeBinding.dashboardNoteRealTimeTodayWeightEvolution.text = context.formatEvolution(unitSystem, evolution.toInt(), formattedEvolution)
    }

    fun setTotalEvolution(evolution: Double, unitSystem: UnitSystem) {
        val formattedEvolution = DecimalFormat("#0.0#").apply { positivePrefix = "+" }.format(evolution.roundWeight())
        viewDashboardNoteRealTimeBinding.dashboardNoteRealTimeTotalWeightEvolution.text = context.formatEvolution(unitSystem, evolution.toInt(), formattedEvolution)
    }

    // Rounds to two decimals; values that cannot be rounded are logged and become 0.
    private fun Double.roundWeight(): Double =
        try {
            // valueOf goes through the double's decimal string, so NaN or an infinity throws
            // NumberFormatException here.
            BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_EVEN).toDouble()
        } catch (e: NumberFormatException) {
            Logger.error(e, "Unable to round '$this' to double with scale 2")
            0.0
        }

}
