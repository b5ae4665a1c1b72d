/*
 * Loads one interstitial ad and publishes it through a StateFlow that holds null until a load
 * succeeds. start asks the AdLoader for the ad. On success the wrapper is emitted from a coroutine
 * on the given scope; on failure the error is only logged and the state keeps its old value. stop
 * only logs, so it neither cancels a load nor clears the state. onComplete is passed to the loader
 * as its ad-shown callback.
 */
package com.fenmebex.helpers.ads

import android.content.Context
import ads.InterstitialAdWrapper
import app.ads.AdLoader
import app.ads.AdStateHolder
import com.fenmebex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import app.support.createErrorHandler

class InterstitialAdLoaderImpl(
    private val context: Context,
    private val adLoader: AdLoader,
    private val scope: CoroutineScope,
    private val onComplete: () -> Unit,
) : AdStateHolder {

    private val tag = "MainInterstitialAd"
    private val adUnitId = R.string.ad_unit_id_main_interstitial
    private val adState = MutableStateFlow<InterstitialAdWrapper?>(null)

    override val state: StateFlow<InterstitialAdWrapper?>
        get() = adState

    override fun stop() {
        Logger.tag(tag)
        Logger.debug("Stop loading interstitial ad")
    }

    override fun start() {
        Logger.tag(tag)
        Logger.debug("Start loading interstitial ad")
        adLoader.loadInterstitialAd(
            adUnitId = adUnitId,
            onSuccess = { loadedInterstitialAd ->
                scope.launch(createErrorHandler(context, "Error while emitting state flow", null)) {
                    // emit is a suspend call, so it runs inside the launched coroutine rather than
                    // directly in the loader callback.
                    adState.emit(loadedInterstitialAd)
                }
            },
            onError = { throwable ->
                Logger.tag(tag)
                Logger.error(throwable, "Error while loading interstitial ad")
            },
            onAdShown = onComplete,
        )
    }
}
