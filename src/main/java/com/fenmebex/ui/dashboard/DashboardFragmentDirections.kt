package com.fenmebex.ui.dashboard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmebex.R

/** The dashboard's navigation actions (what Safe Args would generate), pointed at the navigation graph. */
object DashboardFragmentDirections {

    fun actionDashboardFragmentToFoodSearchFragment(customRecipeIdToAddIngredients: Long): NavDirections =
        BundleDirections(R.id.action_navigation_dashboard_to_navigation_search_food,
            Bundle().apply { putLong("customRecipeIdToAddIngredients", customRecipeIdToAddIngredients) })

    fun actionDashboardFragmentToScanFoodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_navigation_scan_food)

    fun actionDashboardFragmentToDietDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_navigation_search_recipe)

    fun actionDashboardFragmentToStatisticsTabsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_dashboard_to_navigation_statistics)

    fun actionDashboardFragmentToDailyNoteHelpDialog(): NavDirections =
        help(R.string.dashboard_note_daily_help_title, R.string.dashboard_note_daily_help_text, R.string.dashboard_note_daily_help_tracking)

    fun actionDashboardFragmentToRealTimeNoteHelpDialog(): NavDirections =
        help(R.string.dashboard_note_real_time_help_title, R.string.dashboard_note_real_time_help_text, R.string.dashboard_note_real_time_help_tracking)

    private fun help(titleResourceId: Int, helpResourceId: Int, trackingScreenResourceId: Int): NavDirections =
        BundleDirections(R.id.action_navigation_dashboard_to_navigation_help, Bundle().apply {
            putInt("titleResourceId", titleResourceId)
            putInt("helpResourceId", helpResourceId)
            putInt("trackingScreenResourceId", trackingScreenResourceId)
        })

    private data class BundleDirections(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
