package com.fenmebex.main

import android.os.Looper
import android.view.View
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
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
