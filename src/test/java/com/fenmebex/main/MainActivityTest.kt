package com.fenmebex.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenmebex.R
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.main.commandments.TwelveCommandmentsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity: MainActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun launchesToTheDashboardWithItsToolbarAndBottomNavigation() {
        idle()
        assertEquals(R.id.navigation_dashboard, navController.currentDestination?.id)
        assertEquals(View.VISIBLE, activity.binding.mainToolbarLogo.visibility)
        assertEquals(5, activity.binding.navigationView.menu.size())
        assertEquals(R.id.navigation_dashboard, activity.binding.navigationView.selectedItemId)
    }

    @Test
    fun aBottomNavigationTapChangesTheDestination() {
        idle()
        activity.binding.navigationView.findViewById<View>(R.id.navigation_the_book)!!.performClick()
        idle()
        assertEquals(R.id.navigation_the_book, navController.currentDestination?.id)
        assertEquals(R.id.navigation_the_book, activity.binding.navigationView.selectedItemId)
    }

    @Test
    fun theLogoOpensTheTwelveCommandments() {
        idle()
        activity.binding.mainToolbarLogo.performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TwelveCommandmentsDialogFragment")
        assertTrue(dialog is TwelveCommandmentsDialogFragment)
        assertTrue((dialog as TwelveCommandmentsDialogFragment).dialog!!.isShowing)
    }

    @Test
    fun theFabOpensTheSearchHome() {
        idle()
        activity.binding.navigationFloatingActionButton.performClick()
        idle()
        assertEquals(R.id.navigation_search_home, navController.currentDestination?.id)
        assertFalse(activity.isFinishing)
        assertEquals("My favorites", activity.findViewById<TextView>(R.id.search_home_favorite_foods_button)!!.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCentredTitleReadsWholeBesideTheLogo() {
        idle()
        val title = (0 until activity.binding.mainToolbar.childCount).map { activity.binding.mainToolbar.getChildAt(it) }
            .filterIsInstance<TextView>().single()
        assertEquals(0, title.layout.getEllipsisCount(0))
        assertTrue(title.left >= activity.binding.mainToolbarLogo.right)
    }

    @Test
    fun eachScreenShowsItsTitle() {
        idle()
        navController.navigate(R.id.navigation_statistics)
        idle()
        assertEquals("Statistics", activity.binding.mainToolbar.title)
        for (id in listOf(R.id.navigation_scan_food, R.id.navigation_search_food, R.id.navigation_search_recipe,
                R.id.navigation_food_portion, R.id.navigation_custom_food_portion, R.id.navigation_scanned_food_portion, R.id.navigation_licenses)) {
            assertFalse(navController.graph.findNode(id)!!.label.isNullOrBlank())
        }
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
