package com.fenmebex.search

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenmebex.R
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.search.base.FoodItemAdapter
import com.fenmebex.ui.search.category.SearchCategoryFragment
import com.fenmebex.ui.search.category.SearchCategoryItemAdapter
import com.fenmebex.ui.search.base.SortMode
import com.fenmebex.ui.search.food.SearchFoodFragment
import com.fenmebex.ui.search.home.SearchHomeFragment
import food.FoodItem
import food.FoodListItem
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import text.normalizeText

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Test
    fun typingAFoodNameFindsItAndSortsByCaloriesOnRequest() {
        val host = start()
        val search = open(host, R.id.navigation_search_food) as SearchFoodFragment
        runBlocking {
            createCustomFood(search.getViewModel().useCaseDependencies, "Pomme", 80.0)
            createCustomFood(search.getViewModel().useCaseDependencies, "Pomme de terre", 77.0)
            createCustomFood(search.getViewModel().useCaseDependencies, "Poire", 57.0)
        }
        search.requireView().findViewById<EditText>(R.id.search_bar_edit_text)!!.setText("  POMME ")
        waitUntil { names(search.foodItemAdapter) == listOf("Pomme", "Pomme de terre") }

        search.onOptionsItemSelected(RoboMenuItem(R.id.action_search_sort_alphabetical))
        waitUntil { names(search.foodItemAdapter) == listOf("Pomme de terre", "Pomme") }
        assertEquals(SortMode.NUMERICAL, search.sortMode)

        // The book's recipes are searched by their English names
        search.requireView().findViewById<EditText>(R.id.search_bar_edit_text)!!.setText("tomato pasta")
        waitUntil { "Tomato pasta" in names(search.foodItemAdapter) }
    }

    @Test
    fun togglingAFavouritePutsTheFoodInTheFavouritesList() {
        val host = start()
        val search = open(host, R.id.navigation_search_food) as SearchFoodFragment
        runBlocking { createCustomFood(search.getViewModel().useCaseDependencies, "Kiwi", 61.0) }
        search.requireView().findViewById<EditText>(R.id.search_bar_edit_text)!!.setText("kiwi")
        waitUntil { names(search.foodItemAdapter) == listOf("Kiwi") }
        val list = search.binding.searchFoodRecyclerView.apply { measure(0, 0); layout(0, 0, 480, 800) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.food_favorite_check_box)!!.performClick()

        val home = open(host, R.id.navigation_search_home) as SearchHomeFragment
        home.requireView().findViewById<View>(R.id.search_home_favorite_foods_button)!!.performClick()
        waitUntil { names(home.foodItemAdapter) == listOf("Kiwi") }
    }

    @Test
    fun deletingACustomFoodRemovesIt() {
        val host = start()
        val home = open(host, R.id.navigation_search_home) as SearchHomeFragment
        home.requireView().findViewById<View>(R.id.search_home_custom_foods_button)!!.performClick()
        runBlocking { createCustomFood(home.homeViewModel.useCaseDependencies, "Mangue", 60.0) }
        waitUntil { names(home.foodItemAdapter) == listOf("Mangue") }
        val list = home.requireView().findViewById<RecyclerView>(R.id.search_home_foods_recycler_view)!!
            .apply { measure(0, 0); layout(0, 0, 480, 800) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.food_delete_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { home.foodItemAdapter.currentList.isEmpty() }
    }

    @Test
    fun aParentCategoryOpensItsChildrenAndAChildItsFoods() {
        val host = start()
        val home = open(host, R.id.navigation_search_home) as SearchHomeFragment
        val grid = home.requireView().findViewById<RecyclerView>(R.id.search_home_categories_recycler_view)!!
        waitUntil { grid.adapter!!.itemCount == 3 }
        clickItem(grid, 2) // parents sorted by name: bread and cereals, dairy products, fruits and vegetables
        waitUntil { grid.adapter!!.itemCount == 2 }
        clickItem(grid, 0)
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SearchCategoryFragment }
        val foods = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.search_category_foods_recycler_view)!!.adapter as SearchCategoryItemAdapter
        waitUntil { foods.itemCount == 3 }
        assertEquals(listOf("Apple", "Banana", "Orange"), foods.currentList.map { it.name }.sorted())

        // Back returns to the children, then to the parents, on the home's new view
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        waitUntil { home.view != null }
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        val parents = home.requireView().findViewById<RecyclerView>(R.id.search_home_categories_recycler_view)!!
        waitUntil { parents.adapter!!.itemCount == 3 }
        assertEquals(R.id.navigation_search_home, host.navController.currentDestination?.id)
    }

    @Test
    fun searchTextIsNormalised() {
        assertEquals("creme brulee au the", normalizeText("  Crème   Brûlée au THÉ "))
    }

    @Test
    fun searchScoresKeepsCloseMatchesBestFirstAndSortsByCalories() {
        val adapter = FoodItemAdapter({ _, _ -> }, {}, { _, _ -> }, null)
        adapter.searchFilter.items = listOf(
            food(1, "poire", 57.0), food(2, "pomme de terre", 77.0), food(3, "pomme", 80.0), food(4, "compote de pommes", 70.0),
        )
        adapter.searchFilter.filter("pomme")
        waitUntil { adapter.currentList.isNotEmpty() }
        // exact name first, then word hits; "poire" is too far from "pomme" (similarity 60 < 75)
        assertEquals(listOf("pomme", "pomme de terre", "compote de pommes"), names(adapter))

        adapter.searchFilter.sortMode = SortMode.NUMERICAL
        adapter.searchFilter.filter("pomme")
        waitUntil { names(adapter).first() == "compote de pommes" }
        assertEquals(listOf("compote de pommes", "pomme de terre", "pomme"), names(adapter))

        adapter.searchFilter.filter("")
        waitUntil { adapter.currentList.size == 4 }
        assertEquals(listOf("poire", "compote de pommes", "pomme de terre", "pomme"), names(adapter))
    }

    private fun food(id: Long, name: String, kcal: Double) = FoodItem(id, "Fruits", name, name, null, kcal, false)

    private suspend fun createCustomFood(useCases: app.dependencies.UseCaseDependencies, name: String, kcal: Double) {
        useCases.createCustomFoodUseCase.createCustomFood(name, null, "g", 100.0, kcal, true, false)
    }

    private fun start(): NavHostFragment {
        com.fenmebex.persistence.Databases.forgetAppInstances()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private fun open(host: NavHostFragment, destination: Int): androidx.fragment.app.Fragment {
        host.navController.navigate(destination)
        idle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun names(adapter: FoodItemAdapter) = adapter.currentList.map { it.name }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("condition not met in time", condition())
    }
}
