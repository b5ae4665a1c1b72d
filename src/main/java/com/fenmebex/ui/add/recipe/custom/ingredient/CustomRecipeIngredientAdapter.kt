package com.fenmebex.ui.add.recipe.custom.ingredient

import app.model.CustomIngredient
import com.fenmebex.ui.add.recipe.base.IngredientItemAdapter

/** The ingredients of a user's recipe, each with a delete button. */
class CustomRecipeIngredientAdapter(onDeleteClick: (CustomIngredient) -> Unit) :
    IngredientItemAdapter<CustomIngredient>(onDeleteClick)
