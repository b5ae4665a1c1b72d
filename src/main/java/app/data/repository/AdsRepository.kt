package app.data.repository

import ads.InterstitialAdWrapper
import app.ads.AdFetcher
import app.ads.AdListProvider
import kotlinx.coroutines.flow.Flow

/**
 * The app's ads: the native-ad loaders of the screens and the launch interstitial.
 * [start] begins loading (after consent), [stop] and [clear] dispose what is loaded.
 */
interface AdsRepository {
    val cartSingleAdLoader: AdFetcher
    val scanFoodSingleAdLoader: AdFetcher
    val searchFoodSingleAdLoader: AdFetcher
    val searchCategoryMultipleAdsLoader: AdListProvider

    fun interstitialAdFlow(): Flow<InterstitialAdWrapper?>

    fun start()

    fun stop()

    fun clear()
}
