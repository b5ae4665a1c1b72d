/*
 * Pager adapter that builds the three custom recipe pages, each of which receives the recipe id
 * under customRecipeId. It also reports context attach and detach to the navigation host for
 * tracking.
 */
package app.recipe.args

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.lifecycle.AppEventListener
import app.pager.BasePagerAdapter
import com.fenmebex.ui.add.recipe.custom.ingredient.CustomRecipeIngredientFragment
import com.fenmebex.ui.add.recipe.custom.portion.CustomRecipePortionFragment
import com.fenmebex.ui.add.recipe.custom.preparation.CustomRecipePreparationFragment

class CustomRecipeFragmentFactory(
    fragment: Fragment,
    private val navigationHost: AppEventListener,
    private val customRecipeId: Long,
    private val addIngredientListener: () -> Unit
) : BasePagerAdapter(fragment) {

    override fun onContextAttached(context: Context) {
        navigationHost.trackRecipeIngredientsOpen(context)
    }

    override fun onContextDetached(context: Context) {
        navigationHost.trackCustomRecipePreparationOpen(context)
    }

    /**
     * The portion page also gets customRecipeIdToAddIngredients set to 0, the same value the
     * search actions use by default.
     */
    override fun createFirstFragment(): Fragment {
        return CustomRecipePortionFragment().apply {
            arguments = Bundle().apply {
                putLong("customRecipeId", customRecipeId)
                putLong("customRecipeIdToAddIngredients", 0)
            }
        }
    }

    override fun createSecondFragment(): Fragment {
        return CustomRecipePreparationFragment().apply {
            arguments = Bundle().apply {
                putLong("customRecipeId", customRecipeId)
            }
        }
    }

    /**
     * The ingredient page is the only one given a click listener. addIngredientListener is handed
     * over unchanged, so the caller decides what adding an ingredient does.
     */
    override fun createThirdFragment(): Fragment {
        return CustomRecipeIngredientFragment().apply {
            arguments = Bundle().apply {
                putLong("customRecipeId", customRecipeId)
            }
            onAddIngredientClickListener = addIngredientListener
        }
    }
}
