/*
 * Wraps a SingleAdLoaderImpl set up with the scan-food native ad unit and passes fetch, start and
 * stop calls straight to it.
 */
package com.fenmebex.ui.scan

import android.content.Context

import com.fenmebex.R
import com.fenmebex.helpers.ads.SingleAdLoaderImpl

import app.ads.AdFetcher
import app.ads.AdLoader
import app.lifecycle.AppEventListener
import ads.NativeAdWrapper

class ScanFoodSingleAdLoader(
    context: Context,
    loader: AdLoader,
    listener: AppEventListener
) : AdFetcher {
    private val adLoader = SingleAdLoaderImpl(
        "ScanFoodNativeAd",
        loader,
        R.string.ad_unit_id_scan_food_native,
    ) {
        // This trailing callback reports the scan-food native ad as shown to the listener, using
        // the context taken from the constructor.
        listener.trackScanFoodNativeAdShown(context)
    }

    override suspend fun fetchAd(): NativeAdWrapper {
        return adLoader.fetchAd()
    }

    override fun start() = adLoader.start()

    override fun stop() = adLoader.stop()
}
