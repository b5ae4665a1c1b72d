package app.remote

import com.fenmebex.repository.remote.domain.OpenFoodFactsResponse

/** The product server (OpenFoodFacts form): a product by its barcode. */
interface OpenFoodFactsRemoteSource {
    suspend fun getOpenFoodFactsResponse(barcode: String): OpenFoodFactsResponse
}
