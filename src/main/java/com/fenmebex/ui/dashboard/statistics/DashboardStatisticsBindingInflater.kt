/*
 * Inflates the dashboard statistics layout and collects its child views into a
 * DashboardStatisticsBinding. The object is the three-argument function (inflater, parent, attach)
 * that DashboardStatisticsView passes to its binding property. It takes seven numbered slots, each
 * a date text view paired with a GaugeProgressBar, plus four dividers, a see-more button and a
 * title. Every child is required: any missing ID stops inflation with a NullPointerException that
 * names the resource, so the layout file and this lookup list must change together.
 */
package com.fenmebex.ui.dashboard.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.DashboardStatisticsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.fenmebex.R
import com.fenmebex.view.widget.GaugeProgressBar
import app.util.ViewFinder

internal object DashboardStatisticsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DashboardStatisticsBinding {

    /**
     * parent may be null only when attachToParent is false, because the attach step asserts it is
     * non-null.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DashboardStatisticsBinding {
        // Inflating with attachToParent false returns the layout's own top view rather than the
        // parent, which the cast in the return statement relies on.
        val root = layoutInflater.inflate(R.layout.view_dashboard_statistics, parent, false)
        // Attaching happens only after inflation, so the same root is returned whether or not it
        // was added to the parent.
        if (attachToParent) parent!!.addView(root)
        // Slots run from 0 to 6, and each slot is looked up as its date first and then its
        // progress bar. A nullable cast means a view of the wrong type throws ClassCastException,
        // while an absent view falls through to the NullPointerException with the resource name.
        val dashboard_statistic_item_0_date = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_0_date, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_0_date)))
        val dashboard_statistic_item_0_progress_bar = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_0_progress_bar, root) as GaugeProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_0_progress_bar)))
        val dashboard_statistic_item_1_date = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_1_date, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_1_date)))
        val dashboard_statistic_item_1_progress_bar = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_1_progress_bar, root) as GaugeProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_1_progress_bar)))
        val dashboard_statistic_item_2_date = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_2_date, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_2_date)))
        val dashboard_statistic_item_2_progress_bar = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_2_progress_bar, root) as GaugeProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_2_progress_bar)))
        val dashboard_statistic_item_3_date = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_3_date, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_3_date)))
        val dashboard_statistic_item_3_progress_bar = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_3_progress_bar, root) as GaugeProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_3_progress_bar)))
        val dashboard_statistic_item_4_date = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_4_date, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_4_date)))
        val dashboard_statistic_item_4_progress_bar = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_4_progress_bar, root) as GaugeProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_4_progress_bar)))
        val dashboard_statistic_item_5_date = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_5_date, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_5_date)))
        val dashboard_statistic_item_5_progress_bar = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_5_progress_bar, root) as GaugeProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_5_progress_bar)))
        val dashboard_statistic_item_6_date = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_6_date, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_6_date)))
        val dashboard_statistic_item_6_progress_bar = ViewFinder.findChildViewById(R.id.dashboard_statistic_item_6_progress_bar, root) as GaugeProgressBar? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistic_item_6_progress_bar)))
        // The four dividers are kept as plain views without a cast, so any view type under these
        // IDs is accepted.
        val dashboard_statistics_divider_0 = ViewFinder.findChildViewById(R.id.dashboard_statistics_divider_0, root) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistics_divider_0)))
        val dashboard_statistics_divider_1 = ViewFinder.findChildViewById(R.id.dashboard_statistics_divider_1, root) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistics_divider_1)))
        val dashboard_statistics_divider_2 = ViewFinder.findChildViewById(R.id.dashboard_statistics_divider_2, root) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistics_divider_2)))
        val dashboard_statistics_divider_3 = ViewFinder.findChildViewById(R.id.dashboard_statistics_divider_3, root) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistics_divider_3)))
        // The see-more button must be a MaterialButton. DashboardStatisticsView gives it the same
        // click listener as the title and the whole view.
        val dashboard_statistics_see_more = ViewFinder.findChildViewById(R.id.dashboard_statistics_see_more, root) as MaterialButton? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistics_see_more)))
        // The title is also the view that DashboardStatisticsView reads during construction.
        val dashboard_statistics_title = ViewFinder.findChildViewById(R.id.dashboard_statistics_title, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_statistics_title)))
        // The root must be a ConstraintLayout or this cast fails. The twenty-one arguments are
        // positional: the fourteen slot views in index order with the date before the bar, then
        // dividers 0 to 3, the button and the title, matching the binding constructor.
        return DashboardStatisticsBinding(root as ConstraintLayout, dashboard_statistic_item_0_date, dashboard_statistic_item_0_progress_bar, dashboard_statistic_item_1_date, dashboard_statistic_item_1_progress_bar, dashboard_statistic_item_2_date, dashboard_statistic_item_2_progress_bar, dashboard_statistic_item_3_date, dashboard_statistic_item_3_progress_bar, dashboard_statistic_item_4_date, dashboard_statistic_item_4_progress_bar, dashboard_statistic_item_5_date, dashboard_statistic_item_5_progress_bar, dashboard_statistic_item_6_date, dashboard_statistic_item_6_progress_bar, dashboard_statistics_divider_0, dashboard_statistics_divider_1, dashboard_statistics_divider_2, dashboard_statistics_divider_3, dashboard_statistics_see_more, dashboard_statistics_title)
    }
}
