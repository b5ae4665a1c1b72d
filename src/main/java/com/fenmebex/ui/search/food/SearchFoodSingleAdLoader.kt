/*
 * Ad fetcher for the search food native ad that passes start, stop and fetchAd straight to one
 * SingleAdLoaderImpl. That loader is built with a name string and the search food ad unit id, plus
 * a lambda that reports the shown event.
 */
package com.fenmebex.ui.search.food

import android.content.Context
import app.ads.AdFetcher
import app.ads.AdLoader
import app.lifecycle.AppEventListener
import ads.NativeAdWrapper
import com.fenmebex.R
import com.fenmebex.helpers.ads.SingleAdLoaderImpl

class SearchFoodSingleAdLoader(
    context: Context,
    adLoader: AdLoader,
    appEventListener: AppEventListener
) : AdFetcher {

    /**
     * The lambda captures the constructor's context and listener, and the loader decides when it
     * runs.
     */
    val loader = SingleAdLoaderImpl("SearchFoodNativeAd", adLoader, R.string.ad_unit_id_search_food_native) {
        appEventListener.trackSearchFoodNativeAdShown(context)
    }

    override fun start() {
        loader.start()
    }

    override fun stop() {
        loader.stop()
    }

    override suspend fun fetchAd(): NativeAdWrapper {
        return loader.fetchAd()
    }
}
