package navigation

import android.os.Bundle
import com.fenmebex.R
import n1.m_2

data class ActionNavigationScannedFoodPortionToNavigationSearchFood(val customRecipeIdToAddIngredients: Long = 0L)
    : m_2 {
    override fun a(): Bundle {
        val result = Bundle()
        result.putLong("customRecipeIdToAddIngredients", this.customRecipeIdToAddIngredients)
        return result
    }

    override fun b(): Int = R.id.action_navigation_scanned_food_portion_to_navigation_search_food
}
