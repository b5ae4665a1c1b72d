package app.customfood

import android.os.Bundle
import androidx.navigation.NavArgs

data class CustomFoodPortionFragmentArgs(
    val customId: Long,
    val recipeId: Long = 0L,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomFoodPortionFragmentArgs {
            bundle.setClassLoader(CustomFoodPortionFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("customFoodId")) {
                throw IllegalArgumentException("Required argument \"customFoodId\" is missing and does not have an android:defaultValue")
            }
            return CustomFoodPortionFragmentArgs(bundle.getLong("customFoodId"), bundle.getLong("customRecipeIdToAddIngredients", 0L))
        }
    }
}
