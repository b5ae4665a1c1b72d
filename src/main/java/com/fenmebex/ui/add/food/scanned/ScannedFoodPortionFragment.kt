/*
 * Runs the portion screen for a food that was scanned, on top of the shared portion screen it
 * extends. onViewCreated reads the scanned food id from the navigation arguments and collects the
 * provider's flow, handing each non-null item to initScannedFood, which stores it in scannedFood
 * and fills the barcode, name, nutrition score badge and units. The other overrides read that
 * field, so before the first item arrives they do nothing or fall back to empty names, null ids
 * and a fill percent of 0. Deleting goes through a confirmation dialog whose click launches the
 * delete closure with the current food.
 */
package com.fenmebex.ui.add.food.scanned

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import app.model.CartPortion
import app.model.CustomIngredient
import app.model.ScannedFood
import app.model.ScannedFoodAndPortionItems
import dialogs.createDeleteDialog
import dialogs.dismissSafely
import dialogs.showSafely
import java.time.LocalDateTime
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import navigation.ActionNavigationScannedFoodPortionToNavigationSearchFood
import navigation.ActionNavigationScannedFoodToNavigationEditScannedFood
import navigation.ScannedFoodPortionFragmentArgs
import navigation.ScannedFoodPortionViewModel
import portion.BaseFoodPortionFragment
import result.ActionResult
import support.createErrorHandler
import support.isAttached
import support.navigateSafely

class ScannedFoodPortionFragment : BaseFoodPortionFragment() {

    internal val viewModel: ScannedFoodPortionViewModel by viewModels()
    /**
     * Replaced on every flow item by initScannedFood and null until the first one, which is the
     * case every safe call below handles.
     */
    private var scannedFood: ScannedFood? = null

    /**
     * Built once and reused; a DialogLifecycleObserver is added to the fragment lifecycle when it
     * is created.
     */
    private var deleteDialog: AlertDialog? = null

    override fun onUnitSystemChanged(unitSystem: UnitSystem) {
        super.onUnitSystemChanged(unitSystem)

        // Before a scanned food has loaded, only the base class reacts to the unit change.
        scannedFood?.apply {
            updateUnits(
                unitSystem = unitSystem,
                unit = unit,
                amount = amount,
                calories = calories,
            )
        }
    }

    override fun navigateToAddFood() {
        navigateSafely(ActionNavigationScannedFoodPortionToNavigationSearchFood(0L))
    }

    override fun navigateToSearchHome() {
        navigateSafely(
            ActionOnlyNavDirections(R.id.action_navigation_scanned_food_portion_to_navigation_search_home),
        )
    }

    override fun isToolbarBackEnabled(): Boolean = true

    override fun isHomeButtonEnabled(): Boolean = true

    override fun showDeleteDialog() {
        // An existing dialog is dismissed before being shown again instead of being rebuilt.
        dismissSafely(deleteDialog, "Dismiss delete scanned food dialog")
        // If the context is null here, no dialog is built, and showSafely receives null.
        if (deleteDialog == null) {
            deleteDialog = context?.let { context ->
                context.createDeleteDialog(
                    messageResId = R.string.delete_message_scanned_food,
                    onDeleteClick = { deleteScannedFood() },
                ).also { lifecycle.addObserver(DialogLifecycleObserver(it)) }
            }
        }
        showSafely(deleteDialog, "Show delete scanned food dialog")
    }

    override fun navigateToEditFood() {
        scannedFood?.apply {
            // Nothing happens while no scanned food has loaded; 0L is passed as the first argument
            // and the food id as the second.
            navigateSafely(ActionNavigationScannedFoodToNavigationEditScannedFood(0L, id))
        }
    }

    override fun onFavoriteFoodChanged(isFavorite: Boolean) {
        scannedFood?.apply {
            // The store call, the UI update and the log run in order in one coroutine, so if
            // setFavorite throws, the later two are skipped and the error handler gets the
            // exception.
            lifecycleScope.launch(
                createErrorHandler(
                    requireContext(),
                    "Error while setting favorite scanned food",
                    null,
                ),
            ) {
                viewModel.useCaseDependencies.scannedFoodFavoriteUpdater.setFavorite(id, isFavorite)
                onFavoriteChangedUi(isFavorite)
                navigationController().logFavorite(
                    requireContext(),
                    isFavorite,
                )
            }
        }
    }

    override fun getCustomRecipeIdToAddIngredients(): Long {
        // The arguments are read through navArgs on every call, not cached in a field.
        val args: ScannedFoodPortionFragmentArgs by navArgs()
        return args.customRecipeIdToAddIngredients
    }

    override fun getTrackingCategory(): Int = R.string.tracking_event_category_scanned_food

    /**
     * Maps the loaded food onto the cart portion creator, with the name as both description and
     * food name. isFoodInVectoriseDb is true only for a non-blank picture, for example false for
     * both null and "". Before loading, every food field is empty or null.
     */
    override suspend fun loadPortions(
        mealId: Int,
        selectedTime: LocalDateTime,
        totalGram: Double?,
        quantity: Double?,
    ): ActionResult<List<CartPortion>> = viewModel.useCaseDependencies.cartPortionCreator.createCartPortions(
        mealId = mealId,
        selectedTime = selectedTime,
        description = scannedFood?.name ?: "",
        foodName = scannedFood?.name ?: "",
        foodSearch = scannedFood?.picture,
        isFoodInVectoriseDb = scannedFood?.picture?.isBlank()?.not() ?: false,
        foodUnit = scannedFood?.unit,
        g = totalGram,
        qty = quantity,
        localFoodId = scannedFood?.id,
    )

    /**
     * Same mapping as loadPortions but for custom recipe ingredients, and with no local food id.
     */
    override suspend fun loadCustomPortions(
        customRecipeId: Long,
        selectedMealId: Int,
        totalGram: Double?,
        quantity: Double?,
    ): ActionResult<List<CustomIngredient>> =
        viewModel.useCaseDependencies.customRecipeIngredientsCreator.createCustomRecipeIngredients(
            foodRecipeId = customRecipeId,
            mealIdOrCartMealId = selectedMealId,
            description = scannedFood?.name ?: "",
            foodName = scannedFood?.name ?: "",
            foodSearch = scannedFood?.picture,
            isFoodInVectoriseDb = scannedFood?.picture?.isBlank()?.not() ?: false,
            foodUnit = scannedFood?.unit,
            g = totalGram,
            qty = quantity,
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val args: ScannedFoodPortionFragmentArgs by navArgs()
        val scannedFoodId = args.scannedFoodId
        // The collection runs in the fragment's lifecycleScope, so it lasts until that scope ends.
        // filterNotNull drops null items, so the screen keeps the last food shown.
        lifecycleScope.launch(
            createErrorHandler(
                requireContext(),
                "Error while getting scanned food",
                null,
            ),
        ) {
            viewModel.useCaseDependencies.scannedFoodProvider.getScannedFood(
                scannedFoodId,
            ).filterNotNull().collect { scannedFoodAndPortionItems: ScannedFoodAndPortionItems ->
                initScannedFood(scannedFoodAndPortionItems)
            }
        }

        // Screen logging happens right away and does not wait for the food to load.
        if (isCustomRecipeMode()) {
            navigationController().logCustomRecipeScreen(requireActivity())
        } else {
            navigationController().logScreen(requireActivity())
        }
    }

    private fun initScannedFood(scannedFoodAndPortionItems: ScannedFoodAndPortionItems) {
        // The field is stored before the attachment check, so the other overrides see the newest
        // food even when the views are left untouched.
        scannedFood = scannedFoodAndPortionItems.scannedFood
        // The views are only touched while the fragment is still attached
        if (!isAttached(this)) return
        scannedFood?.also { food ->
            onFavoriteChangedUi(food.isFavorite)

            updatePortions(scannedFoodAndPortionItems.portionItems)

            binding.name.isVisible = true
            binding.name.text = getString(R.string.food_barcode_ean_, food.barcode)
            binding.nameText.text = food.name
            binding.nutritionScore.run {
                // The score is uppercased with Locale.ROOT, so "b" also shows the B badge; null or
                // any value outside A to E hides the badge.
                when (food.nutritionScore?.uppercase(Locale.ROOT)) {
                    null -> isVisible = false
                    "A" -> {
                        setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_nutrition_score_a))
                        contentDescription = requireContext().getString(R.string.nutrition_score_a)
                        isVisible = true
                    }

                    "B" -> {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_nutrition_score_b,
                            ),
                        )
                        contentDescription = requireContext().getString(R.string.nutrition_score_b)
                        isVisible = true
                    }

                    "C" -> {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_nutrition_score_c,
                            ),
                        )
                        contentDescription = requireContext().getString(R.string.nutrition_score_c)
                        isVisible = true
                    }

                    "D" -> {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_nutrition_score_d,
                            ),
                        )
                        contentDescription = requireContext().getString(R.string.nutrition_score_d)
                        isVisible = true
                    }

                    "E" -> {
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_nutrition_score_e,
                            ),
                        )
                        contentDescription = requireContext().getString(R.string.nutrition_score_e)
                        isVisible = true
                    }

                    else -> {
                        isVisible = false
                    }
                }
            }

            // Units always start from METRIC with the food's unit; onUnitSystemChanged updates
            // them later if the system changes.
            initUnits(UnitSystem.METRIC, food.unit)
        }
    }

    private fun deleteScannedFood() {
        scannedFood?.let { food ->
            lifecycleScope.launch(block = ScannedFoodPortionFragmentDeleteScannedFoodClosure1x1(this, food))
        }
    }

    override fun getFillPercent(): Double {
        return scannedFood?.let { scannedFood: ScannedFood ->
            if (scannedFood.amount == ZERO.toDouble()) {
                0.0
            } else {
                // Calories as a percentage of amount, for example 50 calories over an amount of
                // 200 gives 50 / 200 * 100 = 25.0.
                scannedFood.calories / scannedFood.amount * 100
            }
        } ?: 0.0
    }

    companion object {
        const val ZERO = 0
    }
}
