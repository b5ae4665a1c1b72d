/*
 * Shows a mixed list of section headers and recipes in a RecyclerView. getItemViewType maps each
 * SearchItem to view type 0 or 1, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it and routes clicks and favorite changes to the two constructor
 * callbacks.
 */
package com.fenmebex.ui.search.recipe

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import food.FoodItemViewHolder
import food.RecipeItem
import section.SectionViewHolder

/**
 * Adaptateur pour les éléments de section et de recette.
 */
class RecipeSectionItemAdapter(
    val onItemClick: (RecipeItem) -> Unit,
    val onFavoriteChanged: (RecipeItem, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, and nothing here calls a notify method, so whoever edits it must notify
     * the adapter.
     */
    val items = ArrayList<SearchItem>()

    override fun getItemCount(): Int = items.size

    /**
     * These numbers must match the cases in onCreateViewHolder. For example, a Recipe at position
     * 3 yields 1, which builds a FoodItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SearchItem.Section -> 0
            is SearchItem.Recipe -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is SearchItem.Section) {
            (holder as? SectionViewHolder)?.apply {
                binding.title.text = item.name
            }
        } else if (item is SearchItem.Recipe) {
            (holder as? FoodItemViewHolder)?.apply {
                bind(item.recipeItem)
                setOnItemClickListener {
                    this@RecipeSectionItemAdapter.onItemClick(item.recipeItem)
                }
                // Reassigned on every bind so that a recycled holder reports favorite changes for
                // its current recipe, not the one it showed before.
                onFavoriteChanged = { isFavorite ->
                    this@RecipeSectionItemAdapter.onFavoriteChanged(item.recipeItem, isFavorite)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> SectionViewHolder(parent)
            1 -> FoodItemViewHolder(parent)
            else -> throw IllegalArgumentException("Invalid view type $viewType.")
        }
}
