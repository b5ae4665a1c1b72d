package com.fenmebex.recipe

import android.content.DialogInterface
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.dependencies.UseCaseDependencies
import com.fenmebex.R
import com.fenmebex.ui.add.recipe.base.BaseRecipeFragment
import com.fenmebex.ui.add.recipe.custom.CustomRecipeFragment
import com.fenmebex.ui.add.recipe.custom.ingredient.CustomRecipeIngredientFragment
import com.fenmebex.ui.add.recipe.custom.preparation.CustomRecipePreparationFragment
import com.fenmebex.ui.add.food.lsdp.FoodPortionFragment
import com.fenmebex.ui.add.recipe.lsdp.portion.RecipePortionFragment
import com.fenmebex.ui.add.recipe.lsdp.preparation.RecipePreparationFragment
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.search.food.SearchFoodFragment
import com.fenmebex.ui.search.home.SearchHomeFragment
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RecipeTest {

    private lateinit var activity: MainActivity
    private lateinit var host: NavHostFragment
    private lateinit var useCases: UseCaseDependencies

    @Before
    fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.navigation_search_food)
        idle()
        useCases = (host.childFragmentManager.primaryNavigationFragment as SearchFoodFragment).getViewModel().useCaseDependencies
    }

    @Test
    fun aRecipeOpensWithItsThreeTabs() {
        val recipe = open(R.id.navigation_recipe, bundleOf("recipeId" to 1L))
        val tabs = recipe.fragmentRecipeBinding.recipeTabs
        assertEquals(listOf("Portion", "Preparation", "Ingredients"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })

        val portion = tab<RecipePortionFragment>(recipe, 0)
        waitUntil { portion.binding.recipeTitle.text.toString() == "Fruit salad" }
        val preparation = tab<RecipePreparationFragment>(recipe, 1)
        waitUntil { preparation.requireView().findText(R.id.recipe_preparation_text) == "Peel and dice the fruits, then mix them." }
    }

    @Test
    fun theFavouriteMenuItemTogglesTheRecipesFavourite() {
        val crashes = mutableListOf<Throwable>() // what would end the app on its main thread
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        host.navController.navigate(R.id.navigation_search_home)
        idle()
        val home = host.childFragmentManager.primaryNavigationFragment as SearchHomeFragment
        home.requireView().findViewById<android.view.View>(R.id.search_home_favorite_foods_button)!!.performClick()
        val recipe = open(R.id.navigation_recipe, bundleOf("recipeId" to 2L))
        val portion = tab<RecipePortionFragment>(recipe, 0)
        waitUntil { portion.binding.recipeTitle.text.toString() == "Tomato pasta" }
        recipe.onOptionsItemSelected(RoboMenuItem(R.id.action_food_favorite))
        waitUntil { runBlocking { useCases.isFavoriteRecipeUseCase.isFavoriteRecipe(2L).first() } }

        // The home's favourites, changed while the recipe was open, are shown on the way back
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { home.foodItemAdapter.currentList.map { it.id } == listOf(2L) }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun deletingACustomRecipeRemovesItAndLeavesItsScreen() {
        val id = customRecipe()
        val recipe = open(R.id.navigation_custom_recipe, bundleOf("customRecipeId" to id)) as CustomRecipeFragment
        waitUntil { recipe.customRecipe != null }
        recipe.onOptionsItemSelected(RoboMenuItem(R.id.action_food_delete))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { host.navController.currentDestination?.id == R.id.navigation_search_food }
        assertEquals(null, runBlocking { useCases.getCustomRecipeUseCase.customRecipe(id).first() })
    }

    @Test
    fun leavingAnEditedPreparationAsksToSaveItAndSavesIt() {
        val id = customRecipe()
        val recipe = open(R.id.navigation_custom_recipe, bundleOf("customRecipeId" to id))
        waitUntil { tab<CustomRecipePreparationFragment>(recipe, 1).requireView().findText(R.id.recipe_preparation_input) == "Stir." }
        // To the edit screen and back: the preparation gets a new view
        recipe.onOptionsItemSelected(RoboMenuItem(R.id.action_food_edit))
        waitUntil { host.navController.currentDestination?.id == R.id.navigation_edit_custom_recipe }
        activity.onBackPressedDispatcher.onBackPressed()
        val preparation = tab<CustomRecipePreparationFragment>(recipe, 1)
        waitUntil { preparation.requireView().findText(R.id.recipe_preparation_input) == "Stir." }

        preparation.requireView().findViewById<android.widget.EditText>(R.id.recipe_preparation_input)!!.setText("Stir, then bake.")
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("The preparation is not saved. Save it before leaving?",
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { runBlocking { useCases.getCustomRecipeUseCase.customRecipe(id).first()?.preparation } == "Stir, then bake." }
        waitUntil { host.navController.currentDestination?.id == R.id.navigation_search_food }
    }

    @Test
    fun deletingAnIngredientRemovesItAndRecomputesTheCalories() {
        val id = customRecipe()
        runBlocking {
            useCases.createCustomRecipeIngredientsUseCase.createCustomRecipeIngredients(id, 1, "Flour", "Farine", "", false, "g", 100.0, 364.0)
            useCases.createCustomRecipeIngredientsUseCase.createCustomRecipeIngredients(id, 1, "Sugar", "Sucre", "", false, "g", 50.0, 200.0)
        }
        val recipe = open(R.id.navigation_custom_recipe, bundleOf("customRecipeId" to id))
        val ingredients = tab<CustomRecipeIngredientFragment>(recipe, 2)
        val list = ingredients.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.custom_recipe_ingredients_recycler_view)!!
        waitUntil { list.adapter?.itemCount == 2 }

        list.apply { measure(0, 0); layout(0, 0, 480, 800) }.findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<android.view.View>(R.id.recipe_ingredient_delete_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(364.0, runBlocking { useCases.getCustomRecipeUseCase.customRecipe(id).first()!!.calories }, 0.0)
    }

    @Test
    fun inRecipeModeTheChosenFoodBecomesAnIngredientOfTheCustomRecipe() {
        val id = customRecipe()
        val recipe = open(R.id.navigation_custom_recipe, bundleOf("customRecipeId" to id))
        val ingredients = tab<CustomRecipeIngredientFragment>(recipe, 2)
        waitUntil { (recipe as CustomRecipeFragment).customRecipe != null }
        ingredients.requireView().findViewById<android.view.View>(R.id.custom_recipe_ingredients_add_button)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.navigation_search_ingredient }

        val search = host.childFragmentManager.primaryNavigationFragment as SearchFoodFragment
        assertEquals(id, search.customRecipeIdToAddIngredients)
        search.requireView().findViewById<android.widget.EditText>(R.id.search_bar_edit_text)!!.setText("apple")
        waitUntil { search.foodItemAdapter.itemCount > 0 }
        search.binding.searchFoodRecyclerView.apply { measure(0, 0); layout(0, 0, 480, 800) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { (host.childFragmentManager.primaryNavigationFragment as? FoodPortionFragment)?.binding?.portionAddButton?.isShown == true }

        val portion = host.childFragmentManager.primaryNavigationFragment as FoodPortionFragment
        portion.requireView().findViewById<android.view.View>(R.id.portion_half_button)!!.findViewById<android.view.View>(R.id.card)!!.performClick()
        portion.binding.portionAddButton.performClick()

        waitUntil { host.navController.currentDestination?.id == R.id.navigation_custom_recipe }
        waitUntil { runBlocking { useCases.getCustomRecipeUseCase.customRecipe(id).first()!!.calories } == 39.0 }
    }

    private fun customRecipe(): Long = runBlocking {
        useCases.createCustomRecipeUseCase.createCustomRecipe("Cake", null, "g", 500.0, "Stir.").data!!.id
    }

    private fun open(destination: Int, args: android.os.Bundle): BaseRecipeFragment {
        host.navController.navigate(destination, args)
        idle()
        return host.childFragmentManager.primaryNavigationFragment as BaseRecipeFragment
    }

    /** Shows the tab at [position] and returns its fragment once its view is there. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> tab(recipe: BaseRecipeFragment, position: Int): T {
        recipe.fragmentRecipeBinding.recipeViewPager.setCurrentItem(position, false)
        var fragment: Fragment? = null
        waitUntil {
            fragment = recipe.childFragmentManager.findFragmentByTag("f$position")
            fragment?.view != null
        }
        return fragment as T
    }

    private fun android.view.View.findText(id: Int) = findViewById<android.widget.TextView>(id)!!.text.toString()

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
