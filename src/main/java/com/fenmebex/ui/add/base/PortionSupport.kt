package com.fenmebex.ui.add.base

import android.content.Context
import app.bridge.SettingsFlowSource
import app.databinding.ViewPortionPictureItemBinding
import app.dependencies.UseCaseDependencies
import app.lifecycle.AppEventListener
import app.listeners.PortionPictureViewHolder
import com.google.android.material.textview.MaterialTextView
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

// The portion screen's calls under the names its code uses, on the members that stand for them.

val PortionPresetInputView.isQuarterPortionChecked: Boolean get() = isQuarterPortionChecked()
val PortionPresetInputView.isHalfPortionChecked: Boolean get() = isHalfPortionChecked()
val PortionPresetInputView.isFullPortionChecked: Boolean get() = isFullPortionChecked()

fun PortionAddToolbar.setCount(count: Int) { this.count = count }
fun PortionAddToolbar.setDate(date: LocalDate) { this.date = date }
fun PortionAddToolbar.setDateEnabled(enabled: Boolean) { dateEnabled = enabled }

val <T> result.ActionResult<T>.isSuccess: Boolean get() = success

internal val PortionPictureViewHolder.viewPortionPictureItemBinding: ViewPortionPictureItemBinding get() = binding
val ViewPortionPictureItemBinding.pictureLoadingInformation: MaterialTextView get() = portionPictureLoadingInformation

/** Whether the portion screen's first-launch toast is still to show. */
val UseCaseDependencies.isPortionFirstLaunch: SettingsFlowSource get() = shouldShowPortionFirstLaunchUseCase

/** The setting's current value, as a flow of one value. */
fun SettingsFlowSource.asFlow(): Flow<Boolean> = shouldShowSettings().take(1)

/** Back to the custom recipe's ingredients. */
fun AppEventListener.trackCustomRecipeOpened(context: Context, trackingCategory: Int) =
    trackIngredientsBackOpen(context, trackingCategory)

/** Another portion picture swiped to ([page] from 1). */
fun AppEventListener.trackPortionPageSelected(context: Context, trackingCategory: Int, page: Int) =
    trackFoodPortionChanged(context, trackingCategory, page)

/** Ingredients added to a custom recipe, with the checked preset. */
fun AppEventListener.trackPortionAdded(context: Context, trackingCategory: Int, checkedPresetIndex: Int) =
    trackIngredientAddedToRecipe(context, trackingCategory, checkedPresetIndex)

/** Portions added to the cart, with the checked preset. */
fun AppEventListener.trackPortionAddedOn(context: Context, trackingCategory: Int, checkedPresetIndex: Int) =
    trackFoodAddedToCartFromResource(context, trackingCategory, checkedPresetIndex)

/** The success dialog's choices, tracked under the screen's tracking category. */
class PortionTracker(private val trackingManager: AppEventListener) {

    /** "Something else": on to search food. */
    fun logAddPortion(context: Context, trackingCategory: Int) =
        trackingManager.trackSearchFoodOpenFromResource(context, trackingCategory)

    /** "Categories": on to the categories of search home. */
    fun logSelectPortion(context: Context, trackingCategory: Int) =
        trackingManager.trackFoodCategoriesOpen(context, trackingCategory)
}
