/*
 * Renders a mixed list of food rows and native ad rows in a RecyclerView. getItemViewType maps ads
 * to type 0 and every other item to type 1. onCreateViewHolder builds the matching holder for each
 * type, and onBindViewHolder casts both the holder and the item back by that same number, so all
 * three must keep the same numbering. Selection changes go straight to the base adapter.
 */
package com.fenmebex.ui.search.category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmebex.ui.search.base.BaseFoodItemAdapter
import app.feature.NativeAdViewHolder
import food.FoodItemViewHolder
import food.FoodListItem
import food.NativeAdItem

class SearchCategoryItemAdapter(
    onSelectionChanged: (Boolean, Boolean) -> Unit,
    val onItemClick: (FoodListItem) -> Unit,
    val onFavoriteClick: (FoodListItem, Boolean) -> Unit
) : BaseFoodItemAdapter<RecyclerView.ViewHolder>(onSelectionChanged) {

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NativeAdItem -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val foodItem = getItem(position)
        // Branching on the view type keeps the holder cast in line with the holder created for
        // this position. A failed safe cast skips binding without an error.
        when (getItemViewType(position)) {
            0 -> {
                val adHolder = holder as? NativeAdViewHolder
                adHolder?.apply {
                    val nativeAdItem = foodItem as? NativeAdItem
                    nativeAdItem?.apply {
                        val adWrapper = nativeAdWrapper
                        val nativeAd = adWrapper.nativeAd

                        binding.nativeAdView.setNativeAd(nativeAd)
                        binding.nativeAdHeadline.text = nativeAd.headline
                        val mediaContent = nativeAd.mediaContent
                        // Media is assigned only when the ad supplies it.
                        if (mediaContent != null) {
                            binding.nativeAdMediaView.mediaContent = mediaContent
                        }
                        binding.nativeAdBody.text = nativeAd.body
                    }
                }
            }

            1 -> {
                val foodHolder = holder as? FoodItemViewHolder
                foodHolder?.apply {
                    bind(foodItem)
                    // Listeners are set again on every bind, so a recycled holder reports the item
                    // it currently shows.
                    setOnItemClickListener {
                        onItemClick(foodItem)
                    }
                    onFavoriteChanged = { isChecked ->
                        onFavoriteClick(foodItem, isChecked)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> NativeAdViewHolder(parent)
            1 -> FoodItemViewHolder(parent)
            else -> throw IllegalArgumentException("Invalid view type $viewType.")
        }
    }
}
