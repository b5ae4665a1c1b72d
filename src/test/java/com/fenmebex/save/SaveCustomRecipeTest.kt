package com.fenmebex.save

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.fenmebex.R
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.save.recipe.SaveCustomRecipeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaveCustomRecipeTest {

    @Test
    fun aNewRecipeIsSavedAndOpened() {
        com.fenmebex.persistence.Databases.forgetAppInstances()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        navController.navigate(R.id.navigation_create_custom_recipe)
        idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as SaveCustomRecipeFragment
        with(fragment.fragmentSaveCustomRecipeBinding) {
            saveCustomRecipeNameInput.setText("Porridge")
            saveCustomRecipeAmountInput.setText("2")
            saveCustomRecipeUnitInput.setText("bowls")
            saveCustomRecipePreparationInput.setText("Boil the oats.")
            saveCustomRecipeSaveButton.performClick()
        }
        waitUntil { navController.currentDestination?.id == R.id.navigation_custom_recipe }
        val id = requireNotNull(navController.currentBackStackEntry?.arguments).getLong("customRecipeId")
        val recipe = runBlocking { fragment.viewModel.useCaseDependencies.getCustomRecipeUseCase.customRecipe(id).first() }!!
        assertEquals(listOf("Porridge", 2.0, "bowls", "Boil the oats."), listOf(recipe.name, recipe.amount, recipe.unit, recipe.preparation))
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
