/*
 * Shows one custom food's portion screen on top of BasePortionFragment. It loads the food by the
 * id in the nav args and caches it in `portion`. The base class's overridden callbacks then read
 * that cache to add cart portions or recipe ingredients, recompute nutrition, toggle the favorite
 * and navigate. Until the first non-null food arrives, those callbacks do nothing or pass empty
 * names and null unit and picture.
 */
package com.fenmebex.ui.add.food.custom

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.customfood.CustomFoodPortionFragmentArgs
import app.customfood.CustomFoodPortionViewModel
import app.customfood.EditCustomFoodAction
import app.customfood.EditFoodAction
import app.dialogs.create
import app.dialogs.dismiss
import app.dialogs.show
import app.portion.BasePortionFragment
import app.result.ActionResult
import app.support.createErrorHandler
import app.support.isAttached
import app.support.navigateSafely
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.model.CartPortion
import app.model.CustomFood
import app.model.CustomIngredient

class CustomFoodPortionFragment : BasePortionFragment() {
    val viewModel by viewModels<CustomFoodPortionViewModel>()

    private val args by navArgs<CustomFoodPortionFragmentArgs>()
    /**
     * Written only by the collector in onViewCreated, so it always holds the latest emitted food,
     * or null before the first one.
     */
    var portion: CustomFood? = null
    private var deleteDialog: AlertDialog? = null

    override fun onUnitSystemChanged(unitSystem: UnitSystem) {
        super.onUnitSystemChanged(unitSystem)
        // Before the food loads, only the base class reacts to the unit change.
        portion?.let { updateNutritionInfo(unitSystem, it.unit, it.amount, it.calories) }
    }

    override fun onEditClicked() = navigateSafely(this, EditCustomFoodAction(0L))

    override fun onNavigateToSearch() = navigateSafely(this, ActionOnlyNavDirections(R.id.action_navigation_custom_food_portion_to_navigation_search_home))

    override fun showDeleteDialog() {
        // Any open dialog is dismissed first; the dialog is then built once and reused on later
        // calls.
        dismiss(deleteDialog, "Dismiss delete custom food dialog")

        if (deleteDialog == null) {
            // With no context, no dialog is created and the field stays null.
            deleteDialog = context?.let {
                create(it, R.string.delete_message_my_food, DeleteConfirmListener(this)).also {
                    // Ties the dialog to the fragment's lifecycle
                    lifecycle.addObserver(DialogLifecycleObserver(it))
                }
            }
        }

        show(deleteDialog, "Show delete custom food dialog")
    }

    override fun onEditFood() {
        portion?.let {
            navigateSafely(this, EditFoodAction(it.id, 0L))
        }
    }

    override fun onFavoriteFoodChanged(isFavorite: Boolean) {
        // Ignored until a food is loaded, since the use case needs its id.
        val food = this.portion ?: return
        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while setting favorite custom food")) {
            viewModel.useCases.setCustomFoodFavorite(food.id, isFavorite)
            // Runs only if the use case call did not throw; failures go to the error handler and
            // leave the shown state unchanged.
            setFavorite(isFavorite)

            host().onFavoriteChanged(requireContext(), isFavorite)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch(createErrorHandler(requireContext(), "Error while getting custom food")) {
            // Null emissions are skipped, so a missing food leaves the screen and the cache
            // untouched.
            viewModel.useCases.getCustomFood(args.customId).filterNotNull().collect { portion ->
                val item = portion.customFood
                // The cache is updated even when detached, so later callbacks still see current
                // data.
                this@CustomFoodPortionFragment.portion = item

                // View updates are skipped when the fragment is no longer attached, because
                // `binding` is view-bound.
                if (isAttached(this@CustomFoodPortionFragment)) {
                    setFavorite(item.isFavorite)
                    setPortions(portion.portionItems)
                    binding.foodName.setText(item.name)
                    setUnit(UnitSystem.METRIC, item.unit)
                }
            }
        }

        // Runs right away, since the launched collection does not block, so the open event does
        // not wait for the food to load.
        if (isFromSearch()) host().onOpenedFromSearch(trackingCategory()) else host().onOpened(trackingCategory())
    }

    override suspend fun loadPortions(index: Int, time: LocalDateTime, amount: Double?, calories: Double?) : ActionResult<List<CartPortion>> {
        val food = this.portion

        return viewModel.useCases.addCartPortions(
            index,
            time,
            food?.name.orEmpty(),
            food?.name.orEmpty(),
            food?.picture,
            !(food?.picture?.isBlank() ?: true),
            food?.unit,
            amount,
            calories,
            foodId = food?.id
        )
    }

    override suspend fun loadIngredients(id: Long, index: Int, amount: Double?, calories: Double?) : ActionResult<List<CustomIngredient>> {
        val food = this.portion

        return viewModel.useCases.addIngredients(
            id,
            index,
            food?.name.orEmpty(),
            food?.name.orEmpty(),
            food?.picture,
            !(food?.picture?.isBlank() ?: true),
            food?.unit,
            amount,
            calories
        )
    }

    override fun getPercentage(): Double {
        return portion?.let {
            // Calories per unit amount scaled by 100, e.g. 200 kcal over 100 g gives 200.0; a zero
            // amount yields 0.0 instead of dividing by zero.
            if (it.amount == 0.0) 0.0 else (it.calories / it.amount) * 100
        } ?: 0.0
    }

    override fun getTrackingCategoryRes(): Int = R.string.tracking_event_category_custom_food

    override fun getCustomRecipeIdToAddIngredients(): Long = args.recipeId

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
