package app.ads

import ads.InterstitialAdWrapper
import app.data.repository.AdsRepository
import com.fenmebex.ui.main.MainInterstitialAdLoader
import kotlinx.coroutines.flow.Flow

/**
 * The ad loaders of the screens and the launch interstitial: started once the user's consent
 * is gathered, stopped (their ads disposed) when the main view model is cleared.
 */
class AdsRepositoryImpl(
    override val cartSingleAdLoader: AdFetcher,
    private val mainInterstitialAdLoader: MainInterstitialAdLoader,
    override val scanFoodSingleAdLoader: AdFetcher,
    override val searchCategoryMultipleAdsLoader: AdListProvider,
    override val searchFoodSingleAdLoader: AdFetcher,
) : AdsRepository {

    private val controllers: List<AdController>
        get() = listOf(
            cartSingleAdLoader,
            mainInterstitialAdLoader,
            scanFoodSingleAdLoader,
            searchCategoryMultipleAdsLoader,
            searchFoodSingleAdLoader
        )

    override fun interstitialAdFlow(): Flow<InterstitialAdWrapper?> = mainInterstitialAdLoader.state

    override fun start() = controllers.forEach { it.start() }

    override fun stop() = controllers.forEach { it.stop() }

    override fun clear() = stop()
}
