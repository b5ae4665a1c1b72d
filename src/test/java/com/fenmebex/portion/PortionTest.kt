package com.fenmebex.portion

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.cart.CartViewModel
import com.fenmebex.R
import com.fenmebex.domain.Gender
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.add.food.lsdp.FoodPortionFragment
import com.fenmebex.ui.dashboard.DashboardFragment
import com.fenmebex.ui.main.MainActivity
import java.time.LocalDate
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
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PortionTest {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var host: NavHostFragment
    private lateinit var cart: CartViewModel
    private val today = LocalDate.now()

    @Before
    fun start() {
        com.fenmebex.persistence.Databases.forgetAppInstances()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun twoHalfPortionsOfAFoodGoToTodaysCart() {
        val portion = openApple()
        val consumedBefore = consumed(today)
        view(portion, R.id.portion_half_button).findViewById<View>(R.id.card)!!.performClick()
        view(portion, R.id.portion_plus_button).performClick()
        portion.binding.portionAddButton.performClick()

        waitUntil { items(today).singleOrNull()?.quantity == 2 }
        val portions = items(today).single()
        assertEquals(39.0, portions.cartPortion.calories, 0.0)
        assertEquals(75.0, portions.cartPortion.amount!!, 0.0)
        assertEquals(consumedBefore + 78, consumed(today))
    }

    @Test
    fun aPastDateInsideTheIntervalIsAccepted() {
        val portion = openApple()
        val yesterday = today.minusDays(1)
        // The date the user picks, as the picker's positive button sets it
        portion.portionState.date = yesterday
        portion.binding.portionAddButton.performClick()

        waitUntil { items(yesterday).size == 1 }
        assertEquals(yesterday.atTime(23, 59, 59), items(yesterday).single().cartPortion.creationDateTime.withNano(0))
        assertEquals(78L, consumed(yesterday))
    }

    @Test
    fun theChosenCountSurvivesARecreation() {
        view(openApple(), R.id.portion_plus_button).performClick()
        controller.recreate()
        idle()
        host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(2, (host.childFragmentManager.primaryNavigationFragment as FoodPortionFragment).portionState.count)
    }

    @Test
    fun aManualAmountInOuncesGoesToTheCartInGrams() {
        val portion = openApple(imperial = true)
        enterManually(portion, "2")
        portion.binding.portionAddButton.performClick()

        waitUntil { items(today).size == 1 }
        assertEquals(2 * 28.349523125, items(today).single().cartPortion.amount!!, 0.001)
    }

    @Test
    fun theEquivalenceLineShowsTheOuncesEntered() {
        val portion = openApple(imperial = true)
        val equivalence = portion.requireView().findViewById<TextView>(R.id.portion_calories_equivalence)!!
        assertEquals("(3.5 oz = 52 kcal)", equivalence.text.toString())
        enterManually(portion, "2")
        assertEquals("(2 oz = 29 kcal)", equivalence.text.toString())
    }

    @Test
    fun aManualAmountGivesTheCaloriesOfTheSamePreset() {
        val portion = openApple(imperial = false)
        enterManually(portion, "150")
        portion.binding.portionAddButton.performClick()

        waitUntil { items(today).size == 1 }
        assertEquals(78.0, items(today).single().cartPortion.calories, 0.001)
    }

    /** The apple's portion screen, the user's unit system set first (imperial: the manual unit shows oz). */
    private fun openApple(imperial: Boolean): FoodPortionFragment {
        val dashboard = host.childFragmentManager.primaryNavigationFragment as DashboardFragment
        runBlocking { dashboard.viewModel.useCaseDependencies.setUserSettingsUseCase.setUserSettings(10.0, 2000, Gender.MAN, false, imperial) }
        return openApple()
    }

    private fun enterManually(portion: FoodPortionFragment, amount: String) {
        view(portion, R.id.portion_manual_check_box).performClick()
        (view(portion, R.id.portion_manual_input_edit_text) as EditText).setText(amount)
        idle()
    }

    /** Opens the apple's portion screen (150 g = 78 kcal, half 75 g = 39 kcal) once its portions are shown. */
    private fun openApple(): FoodPortionFragment {
        host.navController.navigate(R.id.navigation_food_portion, bundleOf("foodId" to 101L))
        idle()
        val portion = host.childFragmentManager.primaryNavigationFragment as FoodPortionFragment
        cart = portion.viewModelFactory.create(CartViewModel::class.java)
        waitUntil { (portion.binding.portionPicturesViewPager.adapter?.itemCount ?: 0) > 0 && portion.binding.portionAddButton.isShown }
        return portion
    }

    private fun items(date: LocalDate) = runBlocking {
        cart.useCaseDependencies.getDailyCartPortionItemsUseCase.dailyCartPortionItems(date, UnitSystem.METRIC).first()
    }

    private fun consumed(date: LocalDate) = runBlocking { cart.getDailyCaloriesCountAndDailyCaloriesBudget(date).first().first }

    private fun view(portion: FoodPortionFragment, id: Int): View = portion.requireView().findViewById<View>(id)!!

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
