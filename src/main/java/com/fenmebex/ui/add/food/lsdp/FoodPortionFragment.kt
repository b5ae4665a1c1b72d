/*
 * Shows one food chosen by the `foodId` navigation argument and lets the `FoodAddFragment` base
 * flow turn a chosen portion into cart entries or custom recipe ingredients. Two coroutines
 * collect only while the fragment is resumed: one keeps the favorite icon current, the other
 * stores the loaded food and fills the portion list, photo notice, localized name and unit.
 * `currentFood` is the shared state read by the unit, favorite, photo, calorie and creator
 * methods. Until the first emission it is null, so those methods do nothing or fall back to empty
 * names, null unit or zero calories.
 */
package com.fenmebex.ui.add.food.lsdp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import app.model.CartPortion
import app.model.CustomIngredient
import app.model.Food
import foodadd.FoodAddFragment
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import language.isFrenchLanguage
import app.support.PreferenceErrorHelper
import support.isAttached
import support.navigateSafely
import util.ActionResult

class FoodPortionFragment : FoodAddFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModel: FoodPortionViewModel by viewModels()

    /**
     * Written on every emission of the food flow, even when the view is detached, so the creator
     * methods always see the newest food.
     */
    private var currentFood: Food? = null

    override fun onUnitSystemChanged(unitSystem: UnitSystem) {
        super.onUnitSystemChanged(unitSystem)

        // Nutrition is recomputed for a reference amount of 100.0 in the food's unit; nothing
        // happens while no food is loaded or its calories are null.
        currentFood?.let { food ->
            food.calories?.let { calories ->
                updateNutrition(unitSystem, food.unit, 100.0, calories)
            }
        }
    }

    override fun onCreateCustomFoodClicked() {
        navigateSafely(
            FoodPortionFragmentDirections.actionToCustomFood(0L)
        )
    }

    override fun onSearchHomeClicked() {
        navigateSafely(
            FoodPortionFragmentDirections
                .actionNavigationFoodPortionToNavigationSearchHome()
        )
    }

    override fun onFavoriteFoodChanged(isFavorite: Boolean) {
        currentFood?.let { food ->
            lifecycleScope.launch(PreferenceErrorHelper.createErrorHandler(requireContext(), "Error while setting favorite food", null)) {
                viewModel.repositories.favoriteRepository.setFavorite(food.id, isFavorite)

                updateFavoriteIcon(isFavorite)

                eventListener.onFavoriteChanged(requireContext(), food.id, isFavorite)
            }
        }
    }

    // The selected portion's picture wins unless the switch is checked or the portion has none.
    fun getPhotoUrl(): String? =
        if (!binding.usePictureSwitch.isChecked && !selectedPortion?.picture.isNullOrEmpty()) {
            selectedPortion?.picture
        } else {
            currentFood?.picture
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: FoodPortionFragmentArgs by navArgs()

        val foodId = args.foodId

        lifecycleScope.launch(PreferenceErrorHelper.createErrorHandler(requireContext(), "Error while getting favorite food", null)) {
            // Collection is cancelled when the fragment pauses and restarts from scratch on each
            // resume, so both flows are collected again every time the fragment comes back.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.repositories.favoriteFlow
                    .getFavoriteStatus(foodId).collect { isFavorite ->
                        updateFavoriteIcon(isFavorite)
                    }
            }
        }

        lifecycleScope.launch(PreferenceErrorHelper.createErrorHandler(requireContext(), "Error while getting food", null)) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getFoodAndPortionItems(foodId)
                    .collect { foodAndPortionItems ->
                        val food = foodAndPortionItems.food
                        currentFood = food
                        // Guards the binding and `requireContext` calls below; `currentFood` is
                        // stored before this check so it stays current even when the UI is
                        // skipped.
                        if (isAttached(this@FoodPortionFragment)) {
                            updatePortionItems(foodAndPortionItems.portionItems)

                            val hasPicture = !food.picture.isNullOrEmpty()
                            // With no picture the text reads "not available"; with a picture and
                            // `hasSubstitutePicture` it reads "similar food"; with a real picture
                            // the view is left untouched, so it is not hidden again if it was
                            // shown by an earlier emission.
                            if (!hasPicture || food.hasSubstitutePicture) {
                                binding.photoStatusText.visibility = View.VISIBLE
                                binding.photoStatusText.setText(
                                    if (!hasPicture) R.string.food_photo_not_available else R.string.food_photo_similar_food,
                                )
                            }

                            // The name language follows `isFrenchLanguage`; any other language
                            // gets the English name.
                            binding.nameText.setText(
                                if (isFrenchLanguage(requireContext()))
                                    food.nameFrench
                                else food.nameEnglish,
                            )

                            updateUnit(foodAndPortionItems.unitSystem, food.unit)
                        }
                    }
            }
        }

        // In two-pane layouts the destination is shown beside the current content; otherwise it is
        // opened.
        if (isTwoPane) {
            eventListener.showDestination(navigationDestination)
        } else {
            eventListener.openDestination(navigationDestination)
        }
    }

    override suspend fun getCartPortions(
        portionIndex: Int,
        creationDateTime: LocalDateTime,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CartPortion>> {
        val food = currentFood
        // With no food loaded, both names become empty strings and the unit and food id are null;
        // `isCustomFood` is always false here because the entry comes from the food catalogue.
        return viewModel.repositories.cartPortionCreator
            .createCartPortions(
                portionIndex = portionIndex,
                creationDateTime = creationDateTime,
                nameEnglish = food?.nameEnglish ?: "",
                nameFrench = food?.nameFrench ?: "",
                photoUrl = getPhotoUrl(),
                isCustomFood = false,
                customUnit = food?.unit,
                sizeQuantity = amount,
                calories = calories,
                foodId = food?.id,
            )
    }

    override suspend fun getCustomRecipeIngredients(
        customRecipeId: Long,
        portionIndex: Int,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CustomIngredient>> {
        val food = currentFood
        // Same inputs as the cart portions, except that no food id is passed and the ingredient is
        // tied to `customRecipeId` instead.
        return viewModel.repositories.customRecipeIngredientsCreator
            .createCustomRecipeIngredients(
                customRecipeId = customRecipeId,
                portionIndex = portionIndex,
                nameEnglish = food?.nameEnglish ?: "",
                nameFrench = food?.nameFrench ?: "",
                photoUrl = getPhotoUrl(),
                isCustomFood = false,
                customUnit = food?.unit,
                sizeQuantity = amount,
                calories = calories,
            )
    }

    /**
     * 0.0 when no food is loaded or the food has no calories.
     */
    override val calories: Double
        get() = currentFood?.calories ?: 0.0

    override fun getTrackingEventCategory(): Int = R.string.tracking_event_category_food

    /**
     * Reads `customRecipeId` from the navigation arguments each time it is called.
     */
    override fun getCustomRecipeIdToAddIngredients(): Long =
        navArgs<FoodPortionFragmentArgs>().value.customRecipeId
}
