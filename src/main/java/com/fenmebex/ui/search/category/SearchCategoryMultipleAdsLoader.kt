/*
 * Adapts MultipleAdsLoaderImpl to AdListProvider for the search category screen and forwards
 * getAds, start and stop unchanged.
 */
package com.fenmebex.ui.search.category

import app.ads.AdListProvider
import app.ads.AdLoader
import ads.NativeAdWrapper
import android.content.Context
import com.fenmebex.helpers.ads.MultipleAdsLoaderImpl
import app.lifecycle.AppEventListener

class SearchCategoryMultipleAdsLoader(
    context: Context,
    adLoader: AdLoader,
    appEventListener: AppEventListener
) : AdListProvider {
    /**
     * The callback records a search food native ad shown event with the constructor's context;
     * MultipleAdsLoaderImpl decides when it fires.
     */
    val adsLoader = MultipleAdsLoaderImpl(adLoader) {
        appEventListener.trackSearchFoodNativeAdShown(context)
    }

    override fun getAds(count: Int): List<NativeAdWrapper> {
        return adsLoader.getAds(count)
    }

    override fun start() {
        adsLoader.start()
    }

    override fun stop() {
        adsLoader.stop()
    }
}
