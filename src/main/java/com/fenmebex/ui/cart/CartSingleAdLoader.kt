/*
 * Cart-screen ad fetcher that passes fetching, starting and stopping straight to a
 * SingleAdLoaderImpl set up with the cart native ad unit.
 */
package com.fenmebex.ui.cart

import android.content.Context
import app.ads.AdFetcher
import app.ads.AdLoader
import app.lifecycle.AppEventListener
import ads.NativeAdWrapper
import com.fenmebex.R
import com.fenmebex.helpers.ads.SingleAdLoaderImpl

class CartSingleAdLoader(context: Context, adLoader: AdLoader, listener: AppEventListener): AdFetcher {

	/**
	 * The last argument calls the listener's cart-ad-shown tracking with the captured context.
	 */
	private val adLoader = SingleAdLoaderImpl(
		"CartNativeAd",
		adLoader,
		R.string.ad_unit_id_cart_native,
		{ listener.trackCartNativeAdShown(context) },
	)

	override suspend fun fetchAd(): NativeAdWrapper {
		return adLoader.fetchAd()
	}

	override fun start() {
		adLoader.start()
	}

	override fun stop() {
		adLoader.stop()
	}
}
