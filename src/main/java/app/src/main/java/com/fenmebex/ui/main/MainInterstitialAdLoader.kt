/*
 * Wraps an InterstitialAdLoaderImpl as an AdStateHolder, passing state, start and stop straight to
 * it.
 */
package com.fenmebex.ui.main

import android.content.Context
import app.ads.AdLoader
import app.ads.AdStateHolder
import app.lifecycle.AppEventListener
import com.fenmebex.helpers.ads.InterstitialAdLoaderImpl
import kotlinx.coroutines.CoroutineScope

class MainInterstitialAdLoader(
    context: Context,
    loader: AdLoader,
    scope: CoroutineScope,
    appEventListener: AppEventListener
) : AdStateHolder {
    /**
     * The trailing lambda reports a launch interstitial shown to the event listener, using the
     * same context.
     */
    val adLoader: InterstitialAdLoaderImpl = InterstitialAdLoaderImpl(context, loader, scope) {
        appEventListener.trackLaunchInterstitialAdShown(context)
    }
    /**
     * A getter, so each read returns the loader's current state.
     */
    override val state get() = adLoader.state
    override fun start() = adLoader.start()
    override fun stop() = adLoader.stop()
}
