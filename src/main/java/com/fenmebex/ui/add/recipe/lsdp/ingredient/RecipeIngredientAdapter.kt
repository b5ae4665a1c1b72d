package com.fenmebex.ui.add.recipe.lsdp.ingredient

import app.model.Ingredient
import com.fenmebex.ui.add.recipe.base.IngredientItemAdapter

/** The ingredients of a recipe of the book (read only). */
class RecipeIngredientAdapter : IngredientItemAdapter<Ingredient>(null)
