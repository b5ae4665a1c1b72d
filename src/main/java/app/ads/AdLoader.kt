/*
 * Callback-based contract for setting up the ad SDKs and requesting native or interstitial ads.
 * Each load takes an Int ad unit id, which the shown implementation resolves as a string resource.
 * Each load returns nothing and reports through success, error and shown callbacks instead.
 */
package app.ads

import ads.InterstitialAdWrapper
import ads.NativeAdWrapper

interface AdLoader {
    fun initialize(onInitialized: () -> Unit)

    fun loadNativeAds(
        adUnitId: Int,
        onSuccess: (NativeAdWrapper) -> Unit,
        onError: (Exception) -> Unit,
        onAdShown: () -> Unit,
    )

    fun loadNativeAd(
        adUnitId: Int,
        onSuccess: (NativeAdWrapper) -> Unit,
        onError: (Exception) -> Unit,
        onAdShown: () -> Unit,
    )

    fun loadInterstitialAd(
        adUnitId: Int,
        onSuccess: (InterstitialAdWrapper) -> Unit,
        onError: (Exception) -> Unit,
        onAdShown: () -> Unit,
    )
}
