package com.fenmebex.ui.search.food

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFoodFragmentArgs(val customRecipeIdToAddIngredients: Long = 0L) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putLong("customRecipeIdToAddIngredients", customRecipeIdToAddIngredients) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFoodFragmentArgs =
            SearchFoodFragmentArgs(bundle.getLong("customRecipeIdToAddIngredients", 0L))
    }
}
