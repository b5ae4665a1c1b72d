/*
 * Hosts a recipe screen built from a ViewPager2 and a tab strip, leaving page content, favourite
 * handling and the optional delete and edit actions to subclasses. onCreate turns on the options
 * menu. onCreateOptionsMenu inflates it and caches the items that updateFavoriteState later
 * changes. onOptionsItemSelected routes taps to the abstract and open hooks. onViewCreated takes
 * the adapter from createPagerAdapter, sets it on the pager with a page-change callback and a
 * lifecycle observer, and then attaches the tab mediator.
 */
package com.fenmebex.ui.add.recipe.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.fenmebex.R
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.ViewPager2LifecycleObserver
import com.fenmebex.ui.add.recipe.custom.CustomRecipeFragment
import com.fenmebex.databinding.FragmentRecipeBinding
import app.pager.BasePagerAdapter
import tabs.RecipeTabConfigurationStrategy

abstract class BaseRecipeFragment : BaseFragment(R.layout.fragment_recipe) {

    abstract fun createPagerAdapter(): BasePagerAdapter
    abstract fun onFavoriteChanged(isFavorite: Boolean)
    open fun onDeleteSelected() = Unit
    open fun onEditSelected() = Unit
    val fragmentRecipeBinding: FragmentRecipeBinding by FragmentViewBindingProperty(FragmentRecipeBinding::bind)
    /**
     * These stay null until onCreateOptionsMenu runs, and updateFavoriteState does nothing while
     * favoriteMenuItem is null, so a favourite state passed in before the menu exists is not
     * shown.
     */
    var deleteMenuItem: MenuItem? = null
    var favoriteMenuItem: MenuItem? = null
    var editMenuItem: MenuItem? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_food, menu)
        // Delete and edit are visible only when the concrete fragment is a CustomRecipeFragment;
        // the favourite item keeps whatever visibility the menu resource gives it.
        deleteMenuItem = menu.findItem(R.id.action_food_delete).apply {
            isVisible = this@BaseRecipeFragment is CustomRecipeFragment
        }
        favoriteMenuItem = menu.findItem(R.id.action_food_favorite)
        editMenuItem = menu.findItem(R.id.action_food_edit).apply {
            isVisible = this@BaseRecipeFragment is CustomRecipeFragment
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_food_delete -> {
                onDeleteSelected()
                true
            }
            R.id.action_food_edit -> {
                onEditSelected()
                true
            }
            R.id.action_food_favorite -> {
                // The checked flag is flipped before the hook is called, so an unchecked item
                // reports onFavoriteChanged(true); the icon and title change only if the subclass
                // then calls updateFavoriteState.
                item.isChecked = !item.isChecked
                onFavoriteChanged(item.isChecked)
                true
            }

            else -> false
        }
    }

    /**
     * Keeps the checked flag, icon and title in step, so true shows the "on" icon with the remove
     * title and false shows the "off" icon with the add title.
     */
    fun updateFavoriteState(isFavorite: Boolean) {
        favoriteMenuItem?.apply {
            isChecked = isFavorite
            this.setIcon(
                if (isFavorite) {
                    R.drawable.food_favorite_icon_on
                } else {
                    R.drawable.food_favorite_icon_off
                }
            )
            this.setTitle(if (isFavorite) R.string.remove_from_favorite else R.string.add_to_favorite)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must be set on the pager before the mediator below attaches, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        val adapter = createPagerAdapter().also { adapter ->
            fragmentRecipeBinding.recipeViewPager.apply {
                this.adapter = adapter
                registerOnPageChangeCallback(PageChangeCallback(adapter, this@BaseRecipeFragment))
            }

            lifecycle.addObserver(ViewPager2LifecycleObserver(fragmentRecipeBinding.recipeViewPager))
        }

        // The tab strategy receives the same adapter and this fragment, so tab set-up can draw on
        // both.
        TabLayoutMediator(
            fragmentRecipeBinding.recipeTabs,
            fragmentRecipeBinding.recipeViewPager,
            RecipeTabConfigurationStrategy(adapter, this),
        ).attach()
    }

    private class PageChangeCallback(
        private val adapter: BasePagerAdapter,
        private val fragment: BaseRecipeFragment
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Only positions 1 and 2 reach the adapter: selecting page 1 calls onContextDetached and
         * page 2 calls onContextAttached, while every other page does nothing. requireContext
         * throws if this runs while the fragment is detached.
         */
        override fun onPageSelected(position: Int) {
            val context = fragment.requireContext()

            when (position) {
                1 -> adapter.onContextDetached(context)
                2 -> adapter.onContextAttached(context)
            }
        }
    }
}
