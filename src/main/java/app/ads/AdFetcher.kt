/*
 * Adds a suspending call, on top of the start and stop lifecycle, that yields one native ad
 * wrapper.
 */
package app.ads

import ads.NativeAdWrapper

interface AdFetcher : AdController {
    suspend fun fetchAd(): NativeAdWrapper
}
