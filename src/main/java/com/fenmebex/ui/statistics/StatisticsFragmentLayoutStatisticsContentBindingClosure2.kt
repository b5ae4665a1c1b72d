/*
 * Builds the content binding from an inflated root view by looking up three child views in a fixed
 * order and failing on the first one that is absent.
 */
package com.fenmebex.ui.statistics

import android.view.View
import android.widget.Space
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.fenmebex.R
import databinding.LayoutStatisticsContentBinding
import views.ViewLookup

/** Binds the statistics content layout; reports the first child view that is missing. */
internal object StatisticsFragmentLayoutStatisticsContentBindingClosure2 :
    (View) -> LayoutStatisticsContentBinding {

    override fun invoke(view: View): LayoutStatisticsContentBinding {
        // id always holds the ID of the latest lookup, so the exception names the view that was
        // missing; for example, if statistics_tabs is absent, its resource name is reported.
        var id = R.id.statistics_bottom_space
        val statisticsBottomSpace: Space? = ViewLookup.findChildViewById(id, view)
        return (if (statisticsBottomSpace == null) {
            null
        } else {
            id = R.id.statistics_tabs
            val statisticsTabs: TabLayout? = ViewLookup.findChildViewById(id, view)
            if (statisticsTabs == null) {
                null
            } else {
                id = R.id.statistics_view_pager
                val statisticsViewPager: ViewPager2? = ViewLookup.findChildViewById(id, view)
                if (statisticsViewPager == null) {
                    null
                } else {
                    // Only the tabs and the view pager are passed along with the root, so the
                    // bottom space lookup serves only as a presence check.
                    LayoutStatisticsContentBinding(
                        view,
                        statisticsTabs,
                        statisticsViewPager
                    )
                }
            }
        })
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
