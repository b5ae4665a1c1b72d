/*
 * Adds a lookup, on top of the start and stop lifecycle, that returns the native ads for a given
 * position.
 */
package app.ads

import ads.NativeAdWrapper

interface AdListProvider : AdController {
    fun getAds(position: Int): List<NativeAdWrapper>
}
