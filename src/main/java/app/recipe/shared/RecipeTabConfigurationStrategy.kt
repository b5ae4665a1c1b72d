package tabs

import app.pager.BasePagerAdapter
import androidx.fragment.app.Fragment
import com.fenmebex.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names the three tabs of a recipe: portion, preparation, ingredients. */
class RecipeTabConfigurationStrategy(
    @Suppress("unused") private val adapter: BasePagerAdapter,
    private val fragment: Fragment,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(TITLES[position])
    }

    private companion object {
        val TITLES = intArrayOf(R.string.recipe_tab_portion, R.string.recipe_tab_preparation, R.string.recipe_tab_ingredients)
    }
}
