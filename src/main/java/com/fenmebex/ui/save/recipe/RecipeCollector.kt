/*
 * Receives each CustomRecipe from a flow and hands it to the save fragment. The latest recipe is
 * always stored. Only on first creation are the form properties filled from it, and then the views
 * are redrawn.
 */
package com.fenmebex.ui.save.recipe

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector
import app.model.CustomRecipe
import timber.log.Timber

class RecipeCollector(private val fragment: SaveCustomRecipeFragment) : FlowCollector<CustomRecipe> {

    override suspend fun emit(value: CustomRecipe) {
        fragment.customRecipe = value
        // Only fill the form the first time, so user edits are not overwritten
        if (fragment.isFirstCreate) {
            fragment.picturePath = value.picture
            fragment.foodName = value.name
            val amount = value.amount
            var roundedAmount = 0
            try {
                // HALF_EVEN sends ties to the even neighbour, so 2.5 gives 2 and 3.5 gives 4. A
                // NaN or infinite amount throws here, and the amount stays 0.
                roundedAmount = BigDecimal.valueOf(amount).setScale(0, RoundingMode.HALF_EVEN).toInt()
            }
            catch (e: NumberFormatException) {
                Timber.e(e, "Unable to round double %f to integer", amount)
            }
            fragment.amount = roundedAmount
            fragment.unit = value.unit
            fragment.preparation = value.preparation
            fragment.updateViews()
        }
    }
}
