/*
 * Removes every entry whose id equals the given id and forwards the rest downstream in their
 * original order.
 */
package com.fenmebex.repository

import app.model.CustomRecipeMinimal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector class for filtering out an item with a given ID.
 */
class CustomRecipeItemsExceptIdCollector(
    val downstream: FlowCollector<List<CustomRecipeMinimal>>,
    val id: Long
) : FlowCollector<List<CustomRecipeMinimal>> {

    override suspend fun emit(value: List<CustomRecipeMinimal>) {
        val filtered = ArrayList<CustomRecipeMinimal>()
        // Duplicates of the id are all dropped. An empty or fully filtered list is still emitted,
        // as an empty list.
        for (item in value) {
            if (item.id != id) {
                filtered.add(item)
            }
        }
        downstream.emit(filtered)
    }
}
