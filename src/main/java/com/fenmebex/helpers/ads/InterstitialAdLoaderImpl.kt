package com.fenmebex.helpers.ads

import android.content.Context
import ads.InterstitialAdWrapper
import app.ads.AdLoader
import app.ads.AdStateHolder
import com.fenmebex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import support.createErrorHandler

class InterstitialAdLoaderImpl(
    private val context: Context,
    private val adLoader: AdLoader,
    private val scope: CoroutineScope,
    private val onComplete: () -> Unit,
) : AdStateHolder {

    private val tag = "MainInterstitialAd"
    private val adUnitId = R.string.ad_unit_id_main_interstitial
    private val adState = MutableStateFlow<InterstitialAdWrapper?>(null)

    override fun getState() = adState

    override fun start() {
        Logger.tag(tag)
        Logger.debug("Stop loading interstitial ad")
    }

    override fun stop() {
        Logger.tag(tag)
        Logger.debug("Start loading interstitial ad")
        adLoader.loadRewardedAd(
            adUnitIdRes = adUnitId,
            onSuccess = { loadedInterstitialAd ->
                scope.launch(context.createErrorHandler("Error while emitting state flow", null)) {
                    adState.emit(loadedInterstitialAd)
                }
            },
            onError = { throwable ->
                Logger.tag(tag)
                Logger.error(throwable, "Error while loading interstitial ad")
            },
            onComplete = onComplete,
        )
    }
}
