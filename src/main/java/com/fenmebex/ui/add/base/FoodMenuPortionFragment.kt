package com.fenmebex.ui.add.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.fenmebex.R

/**
 * [BasePortionFragment] with the food menu (`menu_food`): the favourite toggle, and edit and delete for the
 * foods the user made or scanned.
 */
abstract class FoodMenuPortionFragment : BasePortionFragment() {

    private var isFavorite = false

    /** Whether the food can be edited and deleted. */
    protected open val isEditable: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_food, menu)
        menu.findItem(R.id.action_food_edit).isVisible = isEditable
        menu.findItem(R.id.action_food_delete).isVisible = isEditable
        menu.findItem(R.id.action_food_favorite).run {
            icon = ContextCompat.getDrawable(
                requireContext(),
                if (isFavorite) R.drawable.food_favorite_icon_on else R.drawable.food_favorite_icon_off,
            )
            setTitle(if (isFavorite) R.string.remove_from_favorite else R.string.add_to_favorite)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_food_favorite -> true.also { onFavoriteMenuClicked(!isFavorite) }
        R.id.action_food_edit -> true.also { onEditMenuClicked() }
        R.id.action_food_delete -> true.also { onDeleteMenuClicked() }
        else -> super.onOptionsItemSelected(item)
    }

    /** Shows whether the food is a favourite. */
    protected fun showFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
        activity?.invalidateOptionsMenu()
    }

    protected abstract fun onFavoriteMenuClicked(isFavorite: Boolean)

    protected open fun onEditMenuClicked() = Unit

    protected open fun onDeleteMenuClicked() = Unit
}
