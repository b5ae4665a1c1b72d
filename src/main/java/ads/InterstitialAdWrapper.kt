/*
 * Wraps a loaded Google Mobile Ads interstitial in a data class so instances compare by value.
 */
package ads

import com.google.android.gms.ads.interstitial.InterstitialAd

data class InterstitialAdWrapper(val interstitialAd: InterstitialAd)
