package com.fenmebex.ui.search.home

import android.content.DialogInterface
import food.FoodListItem

/** "Yes" on the delete dialog of a custom food, scanned food or custom recipe. */
class DeleteFoodListener(
    private val fragment: SearchHomeFragment,
    private val foodItem: FoodListItem,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        SearchHomeFragment.onSelectFoodConfirmed(fragment, foodItem)
    }
}
