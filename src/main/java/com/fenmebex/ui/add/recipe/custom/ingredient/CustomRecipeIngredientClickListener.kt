package com.fenmebex.ui.add.recipe.custom.ingredient

import android.view.View

/** The add button of the ingredient list: opens the food search in recipe mode. */
class CustomRecipeIngredientClickListener(
    private val fragment: CustomRecipeIngredientFragment,
    @Suppress("unused") private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.onAddIngredientClickListener?.invoke()
    }
}
