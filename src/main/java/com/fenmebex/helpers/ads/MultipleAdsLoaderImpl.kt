/*
 * Keeps a pool of loaded native ads and hands them out in batches. start asks the AdLoader for
 * ads, and each success callback adds one wrapper to the pool. getAds drops ads older than an
 * hour, removes up to the requested number of ads from the pool and returns them, and asks for
 * more when the pool runs low. stop disposes and clears the whole pool. Every read or change of
 * the pool happens under the companion LOCK, so loader callbacks that add ads cannot interleave
 * with getAds or stop.
 */
package com.fenmebex.helpers.ads

import ads.NativeAdWrapper
import app.ads.AdListProvider
import app.ads.AdLoader
import com.fenmebex.R
import java.util.Collections
import logging.Logger
import util.disposeAll
import util.isOlderThanHour

class MultipleAdsLoaderImpl(
    private val nativeAdLoader: AdLoader,
    private val onComplete: () -> Unit,
) : AdListProvider {

    private val tag = "SearchCategoryNativeAd"
    private val adUnitId = R.string.ad_unit_id_search_category_native
    private val loadedNativeAdWrappers = Collections.synchronizedList(mutableListOf<NativeAdWrapper>())

    override fun getAds(amount: Int): List<NativeAdWrapper> {
        Logger.tag(tag)
        Logger.debug("Get $amount loaded native ads")
        synchronized(LOCK) {
            // Expired ads are disposed first and only then dropped from the list, so no expired
            // wrapper leaves the pool while still holding its handle.
            loadedNativeAdWrappers.filter { it.isOlderThanHour() }.disposeAll()
            loadedNativeAdWrappers.removeIf { it.isOlderThanHour() }
            // take returns at most the pool size, and zero gives an empty list. For example, with
            // 7 ads and amount 3, three ads are returned and removed. That leaves 4, so a refill
            // is requested.
            return loadedNativeAdWrappers.take(amount).also(loadedNativeAdWrappers::removeAll).also {
                // Refill the pool once fewer than five ads remain
                if (loadedNativeAdWrappers.size < 5) nativeAdLoader.loadNativeAds(
                    adUnitId = adUnitId,
                    onSuccess = { loadedNativeAdWrapper ->
                        synchronized(LOCK) {
                            loadedNativeAdWrappers.add(loadedNativeAdWrapper)
                        }
                    },
                    onError = { throwable ->
                        Logger.tag(tag)
                        Logger.error(throwable, "Error while loading multiple native ads")
                    },
                    onAdShown = onComplete,
                )
            }
        }
    }

    override fun stop() {
        Logger.tag(tag)
        Logger.debug("Stop loading native ads")
        synchronized(LOCK) {
            loadedNativeAdWrappers.disposeAll()
            loadedNativeAdWrappers.clear()
        }
    }

    override fun start() {
        Logger.tag(tag)
        Logger.debug("Start loading native ads")
        nativeAdLoader.loadNativeAds(
            adUnitId = adUnitId,
            onSuccess = { loadedNativeAdWrapper ->
                synchronized(LOCK) {
                    loadedNativeAdWrappers.add(loadedNativeAdWrapper)
                }
            },
            onError = { throwable ->
                Logger.tag(tag)
                Logger.error(throwable, "Error while loading multiple native ads")
            },
            onAdShown = onComplete,
        )
    }

    private companion object {

        /**
         * LOCK lives in the companion object, so all instances share one lock.
         */
        val LOCK = Any()
    }
}
