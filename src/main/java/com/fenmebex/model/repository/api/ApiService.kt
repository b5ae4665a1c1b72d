package com.fenmebex.model.repository.api

import com.fenmebex.model.repository.api.domain.InstagramPost
import com.fenmebex.model.repository.api.domain.OpenFoodFactsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface ApiService {

    /**
     * Call the OpenFoodFacts API to get a product information.
     * @param productBarcode : URL of the request for a given product.
     * @return an [OpenFoodFactsResponse], giving product information.
     */
    @GET
    fun getOpenFoodFactsResponse(
        @Url productBarcode: String
    ): Observable<OpenFoodFactsResponse>

    /**
     * Call the API to get the last Instagram post.
     * @param endPointSuffix : URL of the request.
     * @param currentDate : Value sent in the "Fresh" header.
     * @return an [InstagramPost]
     */
    @GET
    fun getLastInstagramPost(
        @Url endPointSuffix: String,
        @Header("Fresh") currentDate: String,
    ): Observable<InstagramPost>
}
