package app.remote

import com.fenmebex.repository.remote.api.ApiService
import com.fenmebex.repository.remote.domain.InstagramPost
import com.fenmebex.repository.remote.domain.OpenFoodFactsResponse

/**
 * The app's server through [ApiService]: products by barcode (OpenFoodFacts form) and the last Instagram post.
 * The paths are relative to the API's base URL.
 */
class ApiDataSource(apiService: ApiService) : BaseApiRepository<OpenFoodFactsResponse>(apiService), OpenFoodFactsRemoteSource, InstagramApi {

    override suspend fun fetch(url: String): OpenFoodFactsResponse = apiService.getOpenFoodFactsResponse(url)

    override suspend fun getOpenFoodFactsResponse(barcode: String): OpenFoodFactsResponse =
        getNetworkResponse("$PRODUCT_PATH$barcode.json")

    // The header changes at each call so that no cache answers it
    override suspend fun getLastInstagramPost(): InstagramPost =
        apiService.getLastInstagramPost(INSTAGRAM_POST_PATH, System.currentTimeMillis().toString())

    companion object {
        const val PRODUCT_PATH = "api/v0/product/"
        const val INSTAGRAM_POST_PATH = "instagram/last-post.json"
    }
}
