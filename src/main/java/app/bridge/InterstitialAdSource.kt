package app.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Single-method interface that yields a Boolean flow, so a lambda can implement it.
 */
fun interface InterstitialAdSource {
    fun shouldShowInterstitialAd(): Flow<Boolean>
}
