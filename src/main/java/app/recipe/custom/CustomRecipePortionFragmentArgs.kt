package app.recipe.custom

import android.os.Bundle
import androidx.navigation.NavArgs

/** The custom recipe ([customRecipeId]) and, in recipe mode, the custom recipe its portion is added to ([recipeId], else 0). */
data class CustomRecipePortionFragmentArgs(val customRecipeId: Long, val recipeId: Long = 0L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomRecipePortionFragmentArgs {
            bundle.classLoader = CustomRecipePortionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("customRecipeId")) {
                throw IllegalArgumentException("Required argument \"customRecipeId\" is missing and does not have an android:defaultValue")
            }
            return CustomRecipePortionFragmentArgs(bundle.getLong("customRecipeId"), bundle.getLong("customRecipeIdToAddIngredients", 0L))
        }
    }
}
