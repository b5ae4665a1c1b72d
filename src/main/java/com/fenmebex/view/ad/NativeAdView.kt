/*
 * Custom ad view that inflates a native ad layout and, in init, registers its headline, body,
 * media and call-to-action children on the inner nativeAdView. setNativeAd then attaches the
 * wrapped ad and copies its text and media into those children. The close button calls dismiss.
 */
package com.fenmebex.view.ad

import adview.BaseAdView
import ads.NativeAdWrapper
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.fenmebex.databinding.ViewNativeAdBinding
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty

class NativeAdView(context: Context, attrs: AttributeSet?) : BaseAdView(context, attrs, 0) {

  private val viewNativeAdBinding by ViewGroupViewBindingProperty(ViewNativeAdBinding::inflate)

  init {
    // init runs at construction, so the child views are already registered before any setNativeAd
    // call attaches an ad.
    viewNativeAdBinding.apply {
      nativeAdView.apply {
        headlineView = nativeAdHeadline
        bodyView = nativeAdBody
        mediaView = this@NativeAdView.viewNativeAdBinding.nativeAdMediaView
        callToActionView = nativeAdCallToActionButton
      }
      nativeAdCloseButton.setOnClickListener { dismiss() }
    }
  }

  fun setNativeAd(nativeAdWrapper: NativeAdWrapper) {
    viewNativeAdBinding.nativeAdView.setNativeAd(nativeAdWrapper.nativeAd)

    viewNativeAdBinding.nativeAdHeadline.text = nativeAdWrapper.nativeAd.headline

    // A null mediaContent leaves the media view untouched, keeping whatever it showed before.
    nativeAdWrapper.nativeAd.mediaContent
      ?.also { viewNativeAdBinding.nativeAdMediaView.setMediaContent(it) }

    viewNativeAdBinding.nativeAdBody.text = nativeAdWrapper.nativeAd.body

    // Only show the button if its text is set.
    viewNativeAdBinding.nativeAdCallToActionButton.apply {
      text = nativeAdWrapper.nativeAd.callToAction
      // INVISIBLE rather than GONE keeps the button's space in the layout, so a blank call to
      // action does not shift the other views.
      visibility = if (!nativeAdWrapper.nativeAd.callToAction.isNullOrBlank()) {
        View.VISIBLE
      } else {
        View.INVISIBLE
      }
    }
  }
}
