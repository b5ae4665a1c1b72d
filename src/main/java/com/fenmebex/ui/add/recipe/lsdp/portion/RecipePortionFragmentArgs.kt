package com.fenmebex.ui.add.recipe.lsdp.portion

import android.os.Bundle
import androidx.navigation.NavArgs

/** The recipe ([id]) and, in recipe mode, the custom recipe its portion is added to ([customRecipeId], else 0). */
data class RecipePortionFragmentArgs(val id: Long, val customRecipeId: Long = 0L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipePortionFragmentArgs {
            bundle.classLoader = RecipePortionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("recipeId")) {
                throw IllegalArgumentException("Required argument \"recipeId\" is missing and does not have an android:defaultValue")
            }
            return RecipePortionFragmentArgs(bundle.getLong("recipeId"), bundle.getLong("customRecipeIdToAddIngredients", 0L))
        }
    }
}
