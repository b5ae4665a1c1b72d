/*
 * Shows the portion picker for one recipe whose id comes from the navigation arguments. On view
 * creation it collects the unit system and, for each value, switches to the recipe-and-portions
 * stream for that system, skipping nulls. Each result is cached in recipe and then pushed into the
 * inherited views. The base fragment later calls the fetch methods, which build cart portions or
 * custom-recipe ingredients from that cached recipe. Before the first emission, those methods fall
 * back to empty strings and a null recipe id.
 */
package com.fenmebex.ui.add.recipe.lsdp.portion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import app.model.CartPortion
import app.model.CustomIngredient
import app.model.Recipe
import app.recipe.nav.ActionToSearchFood
import java.time.LocalDateTime
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import locale.isFrench
import app.portion.PortionBackgroundFragment
import result.ActionResult
import app.support.PreferenceErrorHelper as SavoirViveErrorHandler
import app.support.isAttached
import app.support.navigateSafely

class RecipePortionFragment : PortionBackgroundFragment() {

    companion object {
        const val ZERO: Int = 0
    }

    private val viewModel: RecipePortionViewModel by viewModels()

    /**
     * Only the collector in onViewCreated sets this. It stays null until the first recipe arrives,
     * and every reader falls back to a default in that case.
     */
    private var recipe: Recipe? = null

    override val entryIndex: Int
        get() = R.string.tracking_event_category_lsdp_recipe

    override fun setUnitSystem(unitSystem: UnitSystem) {
        super.setUnitSystem(unitSystem)

        // The calorie equivalence is recalculated only once a recipe is known; before that, only
        // the base class reacts to the new unit system.
        recipe?.let {
            setCalorieEquivalence(unitSystem, it.unit, it.amount, it.calories)
        }
    }

    override fun observePortions() {
        navigateSafely(
            this,
            ActionToSearchFood(0L)
        )
    }

    override fun observeSelection() {
        navigateSafely(
            this,
            ActionOnlyNavDirections(R.id.action_navigation_recipe_to_navigation_search_home)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recipeId = navArgs<RecipePortionFragmentArgs>().value.id

        lifecycleScope.launch(SavoirViveErrorHandler.createErrorHandler(requireContext(), "Error while getting recipe", null)) {
            // Collection runs while the fragment is resumed, is cancelled on pause and restarts
            // with a fresh subscription on resume. Exceptions go to the handler passed to launch.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                with(viewModel) {
                    // Reload the recipe and its portions whenever the unit system changes
                    dependencies.getUnitSystemUseCase.getUnitSystem()
                        .flatMapLatest { unitSystem ->
                            dependencies.getRecipeAndPortionItemsUseCase.getPortionItems(recipeId, unitSystem).filterNotNull()
                        }
                        .collect { recipeAndPortionItems ->
                            val fetchedRecipe = recipeAndPortionItems.recipe
                            // The cache is updated before the attached check, so the fetch methods
                            // and getCaloriesPer100 see the latest recipe even when the views are
                            // not updated.
                            recipe = fetchedRecipe

                            if (isAttached) {
                                setPortionItems(recipeAndPortionItems.portionItems)

                                // Uses the French name when the context reports French, and the
                                // English name otherwise.
                                binding.recipeTitle.text = if (requireContext().isFrench()) {
                                    fetchedRecipe.nameFrench
                                } else {
                                    fetchedRecipe.nameEnglish
                                }

                                setUnitAndSystem(recipeAndPortionItems.unitSystem, fetchedRecipe.unit)
                            }
                        }
                }
            }
        }

        // This runs once per view creation, not once per emission. The inherited isRecipeMode flag
        // picks which tracking screen is reported.
        if (isRecipeMode) {
            trackingManager.showCustomRecipeSelectIngredientScreen(requireActivity())
        } else {
            trackingManager.showLsdpRecipeScreen(requireActivity())
        }
    }

    /**
     * The base class's entryIndex argument is forwarded as the use case's count.
     */
    override suspend fun fetchPortionItems(
        entryIndex: Int,
        creationDateTime: LocalDateTime,
        amount: Double?,
        calories: Double?
    ): ActionResult<List<CartPortion>> =
        viewModel.dependencies.createCartPortionsUseCase.createCartPortions(
            count = entryIndex,
            creationDateTime = creationDateTime,
            englishName = recipe?.nameEnglish ?: "",
            frenchName = recipe?.nameFrench ?: "",
            picture = recipe?.picture ?: "",
            isCustomPicture = false,
            unit = recipe?.unit ?: "",
            amount = amount,
            calories = calories,
            recipeId = recipe?.id,
        )

    override suspend fun fetchPortionItemsById(
        customRecipeId: Long,
        entryIndex: Int,
        amount: Double?,
        calories: Double?
    ): ActionResult<List<CustomIngredient>> =
        viewModel.dependencies.createCustomRecipeIngredientsUseCase.createCustomRecipeIngredients(
            customRecipeId = customRecipeId,
            count = entryIndex,
            englishName = recipe?.nameEnglish ?: "",
            frenchName = recipe?.nameFrench ?: "",
            picture = recipe?.picture ?: "",
            isCustomPicture = false,
            unit = recipe?.unit ?: "",
            amount = amount,
            calories = calories,
        )

    /**
     * Reads customRecipeId from the arguments, which is separate from the id used to load the
     * recipe.
     */
    override fun getRecipeId(): Long =
        navArgs<RecipePortionFragmentArgs>().value.customRecipeId

    override fun getCaloriesPer100(): Double {
        return recipe?.let {
            // Returns early on a zero amount instead of dividing by it. For example, 250 calories
            // over an amount of 50 gives 250 / 50 * 100 = 500.
            if (it.amount == 0.0) return 0.0
            return (it.calories / it.amount) * 100
        } ?: 0.0
    }
}
