/*
 * Base RecyclerView adapter for food lists that diffs items with FoodItemDiffCallback and serves a
 * SearchableFilter as its Filter. Filter results are submitted to the list, and the selection
 * callback fires once the diff is committed.
 */
package com.fenmebex.ui.search.base

import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import food.FoodItemDiffCallback
import food.FoodListItem
import food.SearchableFilter

abstract class BaseFoodItemAdapter<VH : RecyclerView.ViewHolder>(val onSelectionChanged: (Boolean, Boolean) -> Unit) :
    ListAdapter<FoodListItem, VH>(FoodItemDiffCallback()), Filterable {

    internal val searchFilter = SearchableFilter { list ->
        submitList(list.filterIsInstance<FoodListItem>()) {
            // This runs in submitList's commit callback, so currentList already holds the new
            // items. The first flag checks the raw filter result, which can differ from the
            // submitted list when it holds non-FoodListItem entries.
            onSelectionChanged(list.isEmpty(), currentList.isEmpty())
        }
    }

    final override fun getFilter(): Filter {
        return searchFilter
    }
}
