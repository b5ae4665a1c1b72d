/*
 * Shows the portion screen for a user's custom recipe, built on PortionBackgroundFragment. When
 * the view is created it collects the recipe and its portion items from a flow, keeps the recipe
 * in uiState, and fills the name, unit and items into the view. The overridden hooks that build
 * cart portions, ingredients and calorie figures all read that stored recipe, so before the first
 * emission they fall back to empty strings, false and zero. The two navigation hooks send the user
 * on to food search.
 */
package com.fenmebex.ui.add.recipe.custom.portion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.model.CartPortion
import app.model.CustomIngredient
import app.model.CustomRecipe
import app.portion.PortionBackgroundFragment
import app.recipe.args.ActionNavigationCustomRecipeToNavigationSearchFood
import app.recipe.custom.CustomRecipePortionFragmentArgs
import app.recipe.custom.CustomRecipePortionViewModel
import app.result.ActionResult
import app.support.PreferenceErrorHelper
import app.support.isAttached
import app.support.navigateSafely
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.time.LocalDateTime

class CustomRecipePortionFragment : PortionBackgroundFragment() {

    private val viewModel: CustomRecipePortionViewModel by viewModels()

    /**
     * Latest recipe from the flow; stays null until the first non-null emission.
     */
    private var uiState: CustomRecipe? = null

    override suspend fun fetchPortionItems(
        entryIndex: Int,
        time: LocalDateTime,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CartPortion>> {
        val recipe = uiState
        // The recipe's single name is passed as both the English and French name. A picture counts
        // as custom only when it is non-blank, and a missing recipe gives false.
        return viewModel.services.createCartPortionsUseCase.createCartPortions(
            count = entryIndex,
            creationDateTime = time,
            englishName = recipe?.name ?: "",
            frenchName = recipe?.name ?: "",
            picture = recipe?.picture ?: "",
            isCustomPicture = recipe?.picture?.let { !it.isBlank() } ?: false,
            unit = recipe?.unit ?: "",
            amount = amount,
            calories = calories,
            customRecipeId = recipe?.id,
        )
    }

    override suspend fun fetchPortionItemsById(
        recipeId: Long,
        entryIndex: Int,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CustomIngredient>> {
        val recipe = uiState
        // The ingredients are keyed by the recipeId argument, not the stored recipe's id; the
        // name, picture and unit still come from uiState.
        return viewModel.services.createCustomRecipeIngredientsUseCase.createCustomRecipeIngredients(
            customRecipeId = recipeId,
            count = entryIndex,
            englishName = recipe?.name ?: "",
            frenchName = recipe?.name ?: "",
            picture = recipe?.picture ?: "",
            isCustomPicture = recipe?.picture?.let { !it.isBlank() } ?: false,
            unit = recipe?.unit ?: "",
            amount = amount,
            calories = calories,
        )
    }

    override fun setUnitSystem(unitSystem: UnitSystem) {
        super.setUnitSystem(unitSystem)
        // The calorie equivalence is recomputed only once a recipe has arrived; before that, only
        // the base class sees the new unit system.
        uiState?.let { setCalorieEquivalence(unitSystem, it.unit, it.amount, it.calories) }
    }

    override fun observePortions() = navigateSafely(ActionNavigationCustomRecipeToNavigationSearchFood(0L))

    override fun observeSelection() = navigateSafely(ActionOnlyNavDirections(R.id.action_navigation_custom_recipe_to_navigation_search_home))

    override val entryIndex: Int
        get() = R.string.tracking_event_category_custom_recipe

    override fun getCaloriesPer100(): Double {
        return uiState?.let {
            // Scales calories per amount to a per-100 figure, e.g. 250 calories for an amount of
            // 50 gives 500. A zero amount returns 0 instead of dividing by it.
            if (it.amount.compareTo(.0) == 0) .0 else
                it.calories / it.amount * 100
        } ?: .0
    }

    override fun getRecipeId(): Long = navArgs<CustomRecipePortionFragmentArgs>().value.recipeId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navArgs = navArgs<CustomRecipePortionFragmentArgs>().value
        // Errors raised while collecting go to this handler with the given message. The collection
        // runs in the fragment's lifecycleScope, not the view's.
        lifecycleScope.launch(PreferenceErrorHelper.createErrorHandler(requireContext(), "Error while getting custom recipe", null)) {
            viewModel.services.getCustomRecipeAndPortionItemsUseCase.getRecipe(navArgs.customRecipeId)
                .filterNotNull()
                .collect { value ->
                    val recipe = value.customRecipe
                    // uiState is updated even when the fragment is detached, so the hooks see the
                    // newest recipe; the view is touched only while attached.
                    uiState = recipe
                    if (isAttached) {
                        setPortionItems(value.portionItems)
                        binding.recipeName.setText(recipe.name)

                        // The unit system passed here is always METRIC, whatever unit system was
                        // set before.
                        setUnitAndSystem(UnitSystem.METRIC, recipe.unit)
                    }
                }
        }

        // The screen-view event depends on whether the base class is in recipe mode.
        if (isRecipeMode) {
            trackingManager.showCustomRecipeSelectIngredientScreen(requireActivity())
        } else {
            trackingManager.showCustomRecipeScreen(requireActivity())
        }
    }
}
