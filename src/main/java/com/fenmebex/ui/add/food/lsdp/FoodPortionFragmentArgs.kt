package com.fenmebex.ui.add.food.lsdp

import android.os.Bundle
import androidx.navigation.NavArgs

data class FoodPortionFragmentArgs(
    val foodId: Long,
    val customRecipeId: Long = 0L,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FoodPortionFragmentArgs {
            bundle.setClassLoader(FoodPortionFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("foodId")) {
                throw IllegalArgumentException("Required argument \"foodId\" is missing and does not have an android:defaultValue")
            }
            return FoodPortionFragmentArgs(bundle.getLong("foodId"), bundle.getLong("customRecipeIdToAddIngredients", 0L))
        }
    }
}
