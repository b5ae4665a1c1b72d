/*
 * A frame layout that shows seven dated gauge entries, taking its child views from the binding
 * built by DashboardStatisticsBindingInflater. A caller supplies a list of DashboardStatisticItem,
 * and entry i goes to slot i: its progress to the gauge and its date, formatted through
 * DateTextFormatter, to the matching text. One click listener covers the view itself, its title
 * and its see-more button.
 */
package com.fenmebex.ui.dashboard.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import bindings.DashboardStatisticsBinding
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import dateformat.DateTextFormatter
import logging.Logger
import dashboard.DashboardStatisticItem

class DashboardStatisticsView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Built from the inflater object, which the delegated binding property below reads through.
     */
    private val viewBindingProperty = ViewGroupViewBindingProperty(DashboardStatisticsBindingInflater)

    private val viewDashboardStatisticsBinding: DashboardStatisticsBinding by viewBindingProperty

    init {
        // Reads the binding once while the view is constructed.
        viewDashboardStatisticsBinding.dashboardStatisticsTitle
    }

    /**
     * Needs at least seven items, and only indices 0 to 6 are shown, so an eighth or later entry
     * is ignored.
     */
    fun setDashboardStatisticItems(dashboardStatisticItems: List<DashboardStatisticItem>) {
        // A short list, for example five items, is logged as an error and returns before touching
        // any slot, so the view keeps whatever it showed before.
        if (dashboardStatisticItems.size < 7) {
            Logger.error(IllegalArgumentException("Invalid size."), "Dashboard statistics items size is '".plus(dashboardStatisticItems.size).plus("'"))
            return
        }
        // Each slot sets the gauge before the date, using the item at the same index, so list
        // order decides which date lands in which position.
        viewDashboardStatisticsBinding.dashboardStatisticItem0ProgressBar.setGaugeProgress(dashboardStatisticItems[0].progress)
        viewDashboardStatisticsBinding.dashboardStatisticItem0Date.text = DateTextFormatter.format(context, dashboardStatisticItems[0].date)
        viewDashboardStatisticsBinding.dashboardStatisticItem1ProgressBar.setGaugeProgress(dashboardStatisticItems[1].progress)
        viewDashboardStatisticsBinding.dashboardStatisticItem1Date.text = DateTextFormatter.format(context, dashboardStatisticItems[1].date)
        viewDashboardStatisticsBinding.dashboardStatisticItem2ProgressBar.setGaugeProgress(dashboardStatisticItems[2].progress)
        viewDashboardStatisticsBinding.dashboardStatisticItem2Date.text = DateTextFormatter.format(context, dashboardStatisticItems[2].date)
        viewDashboardStatisticsBinding.dashboardStatisticItem3ProgressBar.setGaugeProgress(dashboardStatisticItems[3].progress)
        viewDashboardStatisticsBinding.dashboardStatisticItem3Date.text = DateTextFormatter.format(context, dashboardStatisticItems[3].date)
        viewDashboardStatisticsBinding.dashboardStatisticItem4ProgressBar.setGaugeProgress(dashboardStatisticItems[4].progress)
        viewDashboardStatisticsBinding.dashboardStatisticItem4Date.text = DateTextFormatter.format(context, dashboardStatisticItems[4].date)
        viewDashboardStatisticsBinding.dashboardStatisticItem5ProgressBar.setGaugeProgress(dashboardStatisticItems[5].progress)
        viewDashboardStatisticsBinding.dashboardStatisticItem5Date.text = DateTextFormatter.format(context, dashboardStatisticItems[5].date)
        viewDashboardStatisticsBinding.dashboardStatisticItem6ProgressBar.setGaugeProgress(dashboardStatisticItems[6].progress)
        viewDashboardStatisticsBinding.dashboardStatisticItem6Date.text = DateTextFormatter.format(context, dashboardStatisticItems[6].date)
    }

    /**
     * super runs first so the frame itself gets the listener, and the title and button then get
     * the same one; passing null clears it on all three.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
        viewDashboardStatisticsBinding.dashboardStatisticsTitle.setOnClickListener(listener)
        viewDashboardStatisticsBinding.dashboardStatisticsSeeMore.setOnClickListener(listener)
    }
}
