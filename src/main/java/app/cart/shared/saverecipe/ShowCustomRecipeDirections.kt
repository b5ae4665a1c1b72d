package saverecipe

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.fenmebex.R

/** From the new custom recipe to its screen. */
data class ShowCustomRecipeDirections(val customRecipeId: Long) : NavDirections {
    override val actionId: Int = R.id.action_navigation_create_custom_recipe_to_navigation_custom_recipe
    override val arguments: Bundle
        get() = bundleOf("customRecipeId" to customRecipeId)
}
