package com.fenmebex.cart

import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.fenmebex.R
import com.fenmebex.ui.cart.CartFragment
import com.fenmebex.ui.cart.portion.CartPortionFragment
import com.fenmebex.ui.main.MainActivity
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CartTest {

    private lateinit var activity: MainActivity
    private lateinit var cart: CartFragment
    private val today = LocalDate.now()

    @Before
    fun openCart() {
        com.fenmebex.persistence.Databases.forgetAppInstances()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.navigation_cart)
        idle()
        cart = host.childFragmentManager.primaryNavigationFragment as CartFragment
        log("Apple", today.atTime(LocalTime.NOON), 95.0)
        log("Pasta", today.minusDays(2).atTime(LocalTime.NOON), 350.0)
    }

    @Test
    fun eachDayTabListsItsOwnPortions() {
        assertEquals(listOf("Apple"), names(tab(9)))
        assertEquals(listOf("Pasta"), names(tab(7)))
        assertEquals(17, cart.fragmentCartBinding.cartViewPager.adapter?.itemCount)
    }

    @Test
    fun deletingAPortionLowersTheDaysCalories() {
        val before = calories(today)
        val todayTab = tab(9)
        names(todayTab)
        todayTab.fragmentCartPortionBinding.cartPortionsRecyclerView.apply { measure(0, 0); layout(0, 0, 480, 800) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { calories(today) < before }
        assertEquals(before - 95, calories(today))
    }

    @Test
    fun emptyingTheDayEmptiesItsList() {
        names(tab(9))
        cart.fragmentCartBinding.cartEmptyButton.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { tab(9).cartPortionAdapter.itemCount == 0 }
        assertEquals(0L, calories(today))
    }

    @Test
    fun aPastPortionCanBeAddedToTodaysCart() {
        names(tab(7))
        tab(7).fragmentCartPortionBinding.cartPortionsRecyclerView.apply { measure(0, 0); layout(0, 0, 480, 800) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { tab(9).cartPortionAdapter.itemCount == 2 }
        assertEquals(listOf("Apple", "Pasta"), names(tab(9)).sorted())
    }

    @Test
    fun tabsRunFromNineDaysAgoToSevenDaysAheadWithRelativeLabels() {
        val tabs = cart.fragmentCartBinding.cartTabs
        assertEquals(17, tabs.tabCount)
        assertEquals(9, tabs.selectedTabPosition)
        assertEquals(activity.getString(R.string.cart_date_yesterday), tabs.getTabAt(8)?.text?.toString())
        assertEquals(activity.getString(R.string.cart_date_today), tabs.getTabAt(9)?.text?.toString())
        assertEquals(activity.getString(R.string.cart_date_tomorrow), tabs.getTabAt(10)?.text?.toString())
        assertEquals(today.minusDays(9).dayOfMonth.toString(), tabs.getTabAt(0)?.text?.toString())
        assertEquals(today.plusDays(7).dayOfMonth.toString(), tabs.getTabAt(16)?.text?.toString())
    }

    private fun log(name: String, time: LocalDateTime, kcal: Double) = runBlocking {
        cart.viewModel.useCaseDependencies.createCartPortionsUseCase.createCartPortions(
            1, time, name, name, "", false, "g", 100.0, kcal, foodId = 1L,
        )
    }

    private fun calories(date: LocalDate) = runBlocking {
        cart.viewModel.getDailyCaloriesCountAndDailyCaloriesBudget(date).first().first
    }

    /** Shows the tab at [position] and returns its portion list once it has loaded. */
    private fun tab(position: Int): CartPortionFragment {
        cart.fragmentCartBinding.cartViewPager.setCurrentItem(position, false)
        var fragment: Fragment? = null
        waitUntil {
            fragment = cart.childFragmentManager.findFragmentByTag("f$position")
            (fragment as? CartPortionFragment)?.let { it.cartPortionAdapter.itemCount > 0 || it.isResumed } == true
        }
        return fragment as CartPortionFragment
    }

    private fun names(tab: CartPortionFragment): List<String> {
        waitUntil { tab.cartPortionAdapter.itemCount > 0 }
        return tab.cartPortionAdapter.currentList.map { it.nameResult }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }
}
