/*
 * Retrofit endpoints that take their full URL on each call and decode the reply into InstagramPost
 * or OpenFoodFactsResponse.
 */
package com.fenmebex.repository.remote.api

import com.fenmebex.repository.remote.domain.InstagramPost
import com.fenmebex.repository.remote.domain.OpenFoodFactsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface ApiService {


    /**
     * The cacheBusting value is sent as the Fresh request header.
     */
    @GET
    suspend fun getLastInstagramPost(
        @Url url: String,
        @Header("Fresh") cacheBusting: String
    ): InstagramPost

    @GET
    suspend fun getOpenFoodFactsResponse(
        @Url url: String
    ): OpenFoodFactsResponse
}
