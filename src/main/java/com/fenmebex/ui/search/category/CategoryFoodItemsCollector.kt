/*
 * Interleaves native ads into each food list that passes through and forwards the result
 * downstream. It reuses the ad list cached on the view model when there is one; otherwise it asks
 * the view model's loader and stores the answer there, so later emissions share the same ads.
 */
package com.fenmebex.ui.search.category

import app.feature.CategoryViewModel
import food.FoodItem
import food.FoodListItem
import food.NativeAdItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Appends one native ad after each chunk of ten items, as long as ads are left.
 */
class CategoryFoodItemsCollector<T>(
    val downstream: FlowCollector<List<FoodListItem>>,
    val adHolder: CategoryViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        adHolder.apply {
            val foodListItems = value as List<FoodListItem>
            // Integer division gives one ad per full chunk of ten. For example, 25 items give a
            // count of 2, so the trailing chunk of five gets an ad only if the cached list holds
            // more than two.
            val count = foodListItems.size / 10
            val ads = adsProvider ?: loader.getAds(count)
            adsProvider = ads
            val adIterator = (ads ?: emptyList()).iterator()

            val items = foodListItems
                .chunked(10)
                .map { chunk ->
                    if (adIterator.hasNext()) {
                        // The ad copies search and calories from the first item of the chunk it
                        // follows.
                        val firstItem = chunk[0] as FoodItem
                        chunk + listOf(
                            NativeAdItem(
                                firstItem.search,
                                firstItem.calories,
                                adIterator.next()
                            )
                        )
                    } else {
                        chunk
                    }
                }

            // Flattening restores a single list, so 25 items with two ads become 27 entries.
            downstream.emit(items.flatten())
        }
    }
}
