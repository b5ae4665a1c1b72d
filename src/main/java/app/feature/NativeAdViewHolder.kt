/*
 * View holder for a native ad row. It inflates the ad item layout without attaching it to the
 * parent and registers the headline, body and media views with the ad view once, at construction.
 */
package app.feature

import com.fenmebex.databinding.ViewFoodNativeAdItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmebex.R

class NativeAdViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
    .inflate(R.layout.view_food_native_ad_item, parent, false)) {
    val binding = ViewFoodNativeAdItemBinding.bind(itemView).apply {
        nativeAdView.headlineView = nativeAdHeadline
        nativeAdView.bodyView = nativeAdBody
        nativeAdView.mediaView = nativeAdMediaView
    }
}
