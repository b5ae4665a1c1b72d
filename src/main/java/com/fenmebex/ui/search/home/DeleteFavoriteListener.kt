package com.fenmebex.ui.search.home

import android.content.DialogInterface
import food.FoodListItem

/** "Yes" on the remove-from-favourites dialog. */
class DeleteFavoriteListener(
    private val fragment: SearchHomeFragment,
    private val foodItem: FoodListItem,
    private val isFavorite: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.changeFavorite(foodItem, isFavorite)
    }
}
