/*
 * Internal adapter that logs each request and returns DateRepository's Boolean flow for whether an
 * interstitial ad should be shown.
 */
package app.bridge

import app.data.repository.DateRepository
import logging.Logger
import kotlinx.coroutines.flow.Flow

internal class InterstitialAdRepository(private val repository: DateRepository) : InterstitialAdSource {

    override fun shouldShowInterstitialAd(): Flow<Boolean> {
        Logger.e("Should show interstitial ad")
        return repository.shouldShowInterstitialAd()
    }
}
