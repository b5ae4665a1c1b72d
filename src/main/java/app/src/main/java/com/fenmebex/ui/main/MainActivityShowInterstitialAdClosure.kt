/*
 * Collects the interstitial ad flow for as long as the calling scope lives, showing each non-null
 * ad or keeping it on the activity.
 */
package com.fenmebex.ui.main

import kotlinx.coroutines.CoroutineScope

internal class MainActivityShowInterstitialAdClosure(
    val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect does not return while the flow stays open, and null emissions are ignored.
        activity.viewModel.repositoryDependencies.adsRepository.interstitialAdFlow()
            .collect { ad ->
                if (ad != null) {
                    // Show right away while resumed, otherwise keep it for later
                    if (activity.isResumed) {
                        ad.interstitialAd.show(activity)
                    } else {
                        // A later ad replaces any ad still held here.
                        activity.interstitialAd = ad
                    }
                }
            }
    }
}
