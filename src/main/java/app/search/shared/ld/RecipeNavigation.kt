package ld

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmebex.R

/** Recipes screen -> one recipe. */
data class RecipeNavigation(val recipeId: Long) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply { putLong("recipeId", recipeId) }
    override val actionId = R.id.action_navigation_search_recipe_to_navigation_recipe
}
