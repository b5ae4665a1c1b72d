/*
 * Wraps the Google Mobile Ads and AppLovin SDKs behind AdLoader. initialize sets up both SDKs.
 * Each load call then builds an SDK loader and hands it the caller's lambdas, adapted through
 * LoadListener, LoadCallback and ShowCallback. Native ads come back wrapped with the time they
 * arrived, and interstitials come back wrapped once their full-screen callback is attached. Load
 * failures become LoadingAdException passed to onError. "Shown" means an impression for native ads
 * and full-screen display for interstitials.
 */
package app.ads

import ads.InterstitialAdWrapper
import ads.NativeAdWrapper

import android.content.Context

import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader as AdMobAdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.fenmebex.helpers.ads.exception.DisplayingAdException
import com.fenmebex.helpers.ads.exception.LoadingAdException

import logging.Logger
import java.time.OffsetDateTime

/**
 * context serves SDK setup, ad unit string lookup and loader construction.
 */
internal class AdLoaderImpl(private val context: Context) : AdLoader {
    override fun initialize(onInitialized: () -> Unit) {
        // onInitialized fires from the Mobile Ads completion callback only; AppLovin's callback
        // below is empty, so it does not wait for AppLovin.
        MobileAds.initialize(context) { onInitialized() }
        // Marks the listed device as a test device for requests made through Mobile Ads.
        MobileAds.setRequestConfiguration(
            RequestConfiguration
                .Builder()
                .setTestDeviceIds(listOf("B3EEABB8EE11C2BE770B684D95219ECB"))
                .build()
        )
        // AppLovin starts without a completion hook, and its consent flag is set to true
        // immediately afterwards.
        AppLovinSdk.initializeSdk(context) { }
        AppLovinPrivacySettings.setHasUserConsent(true, context)
    }

    // <-----------------------------------------------------  Loading ads  -----------------------------------------------------> //

    override fun loadNativeAds(
        adUnitId: Int,
        onSuccess: (NativeAdWrapper) -> Unit,
        onError: (Exception) -> Unit,
        onAdShown: () -> Unit,
    ) {
        // Batch variant: it uses a different AdChoices placement from loadNativeAd, and onSuccess
        // runs once per ad that arrives, so up to five times.
        Logger.log("Start loading 5 ads")

        val rawAdMobAdLoader: AdMobAdLoader = createAdLoader(
            adUnitId = adUnitId,
            onSuccess = onSuccess,
            onError = onError,
            onAdShown = onAdShown,
            adRequest = NativeAdOptions.Builder()
                .setAdChoicesPlacement(2)
                .setRequestCustomMuteThisAd(false)
                .setMediaAspectRatio(2)
                .build()
        )

        // A plain request with no extras, shared by the whole batch.
        val request: AdRequest = AdRequest.Builder().build()

        // Request up to 5 ads at once
        rawAdMobAdLoader.loadAds(request, 5)
    }

    /**
     * Single-ad variant: the loader is asked via loadAd, so forNativeAd delivers at most one ad
     * per call.
     */
    override fun loadNativeAd(
        adUnitId: Int,
        onSuccess: (NativeAdWrapper) -> Unit,
        onError: (Exception) -> Unit,
        onAdShown: () -> Unit,
    ) {
        Logger.log("Start loading ad")

        val rawAdMobAdLoader: AdMobAdLoader = createAdLoader(
            adUnitId = adUnitId,
            onSuccess = onSuccess,
            onError = onError,
            onAdShown = onAdShown,
            adRequest = NativeAdOptions.Builder()
                .setAdChoicesPlacement(0)
                .setRequestCustomMuteThisAd(false)
                .setMediaAspectRatio(2)
                .build()
        )

        rawAdMobAdLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Resolves the ad unit string and passes a LoadCallback that already carries the ShowCallback,
     * so display events can be wired up as soon as the ad loads.
     */
    override fun loadInterstitialAd(
        adUnitId: Int,
        onSuccess: (InterstitialAdWrapper) -> Unit,
        onError: (Exception) -> Unit,
        onAdShown: () -> Unit,
    ) = InterstitialAd.load(
        /* context = */ context,
        /* adUnitId = */ context.getString(adUnitId),
        /* adRequest = */ AdRequest.Builder().build(),
        /* loadCallback = */ LoadCallback(
            onSuccess = onSuccess,
            onError = onError,
            showCallback = ShowCallback(onAdShown)
        )
    )

    // <-----------------------------------------------------  Callbacks  -----------------------------------------------------> //
    private fun createAdLoader(
        adUnitId: Int,
        onSuccess: (NativeAdWrapper) -> Unit,
        onError: (Exception) -> Unit,
        onAdShown: () -> Unit,
        adRequest: NativeAdOptions,
    ): AdMobAdLoader {
        // The parameter named adRequest carries NativeAdOptions, not an AdRequest. The caller
        // supplies the AdRequest separately when it starts loading.
        return AdMobAdLoader.Builder(context, context.getString(adUnitId))
            .apply {
                // Runs once for each ad the SDK returns. For example, a batch that yields three
                // ads calls onSuccess three times, each with its own timestamp.
                forNativeAd { ad: NativeAd ->
                    Logger.log("Ad loaded")
                    // The OffsetDateTime records when this ad was received, not when loading was
                    // requested.
                    ad
                        .let { NativeAdWrapper(OffsetDateTime.now(), it) }
                        .let { onSuccess(it) }
                }
                // One listener serves every ad built by this loader, turning failures into onError
                // and impressions into onAdShown.
                withAdListener(LoadListener(onAdShown, onError))
            }
            .withNativeAdOptions(adRequest)
            .build()
    }

    /**
     * Only failures and impressions reach the caller; clicks, opens, closes and loads are just
     * logged.
     */
    class LoadListener(private val onAdShown: () -> Unit, private val onErrorCallback: (Exception) -> Unit) : AdListener() {

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Wraps the SDK's LoadAdError so callers receive a plain Exception.
            val loadingAdException = LoadingAdException(adError)
            onErrorCallback(loadingAdException)
        }

        /**
         * An impression, not a successful load, is what counts as "shown" for native ads.
         */
        override fun onAdImpression() {
            Logger.log("Ad impression")
            onAdShown()
        }

        override fun onAdClicked() {
            Logger.log("Ad clicked")
        }

        override fun onAdOpened() {
            Logger.log("Ad opened")
        }

        override fun onAdClosed() {
            Logger.log("Ad closed")
        }

        override fun onAdLoaded() {
            Logger.log("Ad loaded")
        }
    }

    /**
     * Adapts the interstitial load result. On success, the ad reaches the caller only after the
     * show callback is attached.
     */
    class LoadCallback(
        private val onSuccess: (InterstitialAdWrapper) -> Unit,
        private val onError: (Exception) -> Unit,
        private val showCallback: FullScreenContentCallback,
    ) : InterstitialAdLoadCallback() {

        override fun onAdFailedToLoad(error: LoadAdError) {
            val loadingAdException = LoadingAdException(error)
            onError(loadingAdException)
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            Logger.log("Ad loaded")

            // Attaching before onSuccess means a caller that shows the ad right away still gets
            // its onAdShown notification.
            ad.setFullScreenContentCallback(showCallback)

            val adWrapper = InterstitialAdWrapper(ad)

            onSuccess(adWrapper)
        }
    }

    /**
     * Only actual full-screen display triggers onAdShown.
     */
    class ShowCallback(private val onAdShown: () -> Unit) : FullScreenContentCallback() {

        override fun onAdShowedFullScreenContent() {
            Logger.log("Ad showed full screen content")
            onAdShown()
        }

        override fun onAdDismissedFullScreenContent() {
            Logger.log("Ad dismissed full screen content")
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            // Show failures are logged as DisplayingAdException; the caller's onError is not
            // involved at this stage.
            Logger.error(DisplayingAdException(error))
        }
    }
}
