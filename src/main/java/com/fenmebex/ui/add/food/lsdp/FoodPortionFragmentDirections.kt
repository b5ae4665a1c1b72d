package com.fenmebex.ui.add.food.lsdp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenmebex.R

class FoodPortionFragmentDirections private constructor() {

    /** On to search food ("something else"). */
    data class ActionNavigationFoodPortionToNavigationSearchFood(val customRecipeIdToAddIngredients: Long = 0L) : NavDirections {
        override val actionId: Int = R.id.action_navigation_food_portion_to_navigation_search_food
        override val arguments: Bundle
            get() = Bundle().apply { putLong("customRecipeIdToAddIngredients", customRecipeIdToAddIngredients) }
    }

    companion object {
        fun actionToCustomFood(customRecipeIdToAddIngredients: Long = 0L): NavDirections =
            ActionNavigationFoodPortionToNavigationSearchFood(customRecipeIdToAddIngredients)

        fun actionNavigationFoodPortionToNavigationSearchHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_food_portion_to_navigation_search_home)
    }
}
