/*
 * Builds the three recipe tab pages, portion, preparation and ingredients, and gives each one the
 * same recipeId in its arguments. It also reports context attach and detach events to the
 * AppEventListener.
 */
package app.recipe.nav

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.lifecycle.AppEventListener
import app.pager.BasePagerAdapter
import com.fenmebex.ui.add.recipe.lsdp.ingredient.RecipeIngredientFragment
import com.fenmebex.ui.add.recipe.lsdp.portion.RecipePortionFragment
import com.fenmebex.ui.add.recipe.lsdp.preparation.RecipePreparationFragment

class RecipeTabsAdapter(fragment: Fragment, val listener: AppEventListener, val recipeId: Long) : BasePagerAdapter(fragment) {

    override fun createFirstFragment(): Fragment {
        // The portion page also gets customRecipeIdToAddIngredients as the Long 0L, which matches
        // the default in ActionNavigationRecipeToNavigationSearchFood.
        return RecipePortionFragment().also {
            it.arguments = bundleOf(
                "recipeId" to recipeId,
                "customRecipeIdToAddIngredients" to 0L
            )
        }
    }

    override fun createSecondFragment(): Fragment {
        return RecipePreparationFragment().also {
            it.arguments = bundleOf(
                "recipeId" to recipeId
            )
        }
    }

    override fun createThirdFragment(): Fragment {
        return RecipeIngredientFragment().also {
            it.arguments = bundleOf(
                "recipeId" to recipeId
            )
        }
    }

    /**
     * Attaching logs trackLsdpRecipeIngredientsOpen and detaching logs trackLsdpPreparationOpen,
     * both keyed by this adapter's recipeId.
     */
    override fun onContextAttached(context: Context) { listener.trackLsdpRecipeIngredientsOpen(recipeId, context) }
    override fun onContextDetached(context: Context) { listener.trackLsdpPreparationOpen(recipeId, context) }
}
