/*
 * Binds FoodListItem rows to FoodItemViewHolder instances and forwards click and favorite events
 * to the constructor callbacks, together with the bound item.
 */
package com.fenmebex.ui.search.base

import android.view.ViewGroup

import food.FoodItemViewHolder
import food.FoodListItem

class FoodItemAdapter(
    onSelectionChanged: (Boolean, Boolean) -> Unit,
    val onItemClick: (FoodListItem) -> Unit,
    val onFavoriteChanged: (FoodListItem, Boolean) -> Unit,
    val onItemLongClick: ((FoodListItem) -> Unit)?
) :
    BaseFoodItemAdapter<FoodItemViewHolder>(onSelectionChanged) {

    override fun onBindViewHolder(holder: FoodItemViewHolder, position: Int) {
        // Handlers are set again on every bind because a recycled holder would otherwise keep
        // lambdas that capture a previous item.
        getItem(position).also { foodItem ->
            holder.bind(foodItem)
            holder.setOnItemClickListener {
                onItemClick(foodItem)
            }
            holder.onFavoriteChanged = { isChecked ->
                onFavoriteChanged(foodItem, isChecked)
            }
            // The holder's onItemClick property receives the optional long-click callback, and
            // when that callback is null the lambda does nothing.
            holder.onItemClick = {
                onItemLongClick?.invoke(foodItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodItemViewHolder {
        return FoodItemViewHolder(parent)
    }
}
