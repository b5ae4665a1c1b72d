/*
 * Custom view group that inflates a native ad layout and shows one ad in it. The init block
 * registers the headline, body, media and call-to-action child views with the ad view once. After
 * that, setNativeAd only has to attach the ad and fill in text and media. The close button hides
 * the whole view.
 */
package com.fenmebex.ui.search.food

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ads.NativeAdWrapper
import com.fenmebex.databinding.ViewSearchFoodNativeAdBinding
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import views.BaseViewGroup

class SearchFoodNativeAdView(context: Context, attrs: AttributeSet?) : BaseViewGroup(context, attrs, 0) {

    private val viewBindingProperty = ViewGroupViewBindingProperty(ViewSearchFoodNativeAdBinding::inflate)
    private val viewSearchFoodNativeAdBinding by viewBindingProperty

    init {
        val nativeAdView = viewSearchFoodNativeAdBinding.nativeAdView
        nativeAdView.headlineView = viewSearchFoodNativeAdBinding.nativeAdHeadline
        nativeAdView.bodyView = viewSearchFoodNativeAdBinding.nativeAdBody
        nativeAdView.mediaView = viewSearchFoodNativeAdBinding.nativeAdMediaView
        nativeAdView.callToActionView = viewSearchFoodNativeAdBinding.nativeAdCallToActionButton
        // GONE also removes the view from layout, so neighbouring views take over its space.
        viewSearchFoodNativeAdBinding.nativeAdCloseButton.setOnClickListener {
            visibility = View.GONE
        }
    }

    fun setNativeAd(nativeAdWrapper: NativeAdWrapper) {
        val nativeAdView = viewSearchFoodNativeAdBinding.nativeAdView
        val nativeAd = nativeAdWrapper.nativeAd
        nativeAdView.setNativeAd(nativeAd)
        viewSearchFoodNativeAdBinding.nativeAdHeadline.text = nativeAd.headline
        viewSearchFoodNativeAdBinding.nativeAdMediaView.apply {
            val mediaContent = nativeAd.mediaContent
            // Media content can be null, and then the media view is left untouched.
            if (null != mediaContent) {
                setMediaContent(mediaContent)
            }
        }
        viewSearchFoodNativeAdBinding.nativeAdBody.text = nativeAd.body
        viewSearchFoodNativeAdBinding.nativeAdCallToActionButton.apply {
            text = nativeAd.callToAction
            // INVISIBLE rather than GONE keeps the button's layout space when the ad has no
            // call-to-action text.
            visibility = if (nativeAd.callToAction.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }
    }
}
