/*
 * Models an Open Food Facts product lookup reply as nested nullable data classes, so any field
 * missing from the JSON becomes null instead of failing the parse.
 */
package com.fenmebex.repository.remote.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so an empty JSON object decodes to an instance whose fields are
 * all null.
 */
@JsonClass(generateAdapter = true)
data class OpenFoodFactsResponse(
    @Json(name = "product") val product: OpenFoodFactsProduct? = null,
    @Json(name = "status_verbose") val statusVerbose: String? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "code") val code: String? = null,
) {
    /**
     * Decoded from the product key; nutriments holds its own nested object.
     */
    @JsonClass(generateAdapter = true)
    data class OpenFoodFactsProduct(
        @Json(name = "code") val code: String? = null,
        @Json(name = "product_name") val productName: String? = null,
        @Json(name = "generic_name") val genericName: String? = null,
        @Json(name = "image_front_url") val imageFrontUrl: String? = null,
        @Json(name = "image_url") val imageUrl: String? = null,
        @Json(name = "quantity") val quantity: String? = null,
        @Json(name = "product_quantity") val productQuantity: String? = null,
        @Json(name = "nutriments") val nutriments: OpenFoodFactsNutriments? = null,
        @Json(name = "nutrition_grades") val nutritionGrades: String? = null,
    ) {
        /**
         * All four energy fields are typed as String, so any numeric use needs its own parsing.
         */
        @JsonClass(generateAdapter = true)
        data class OpenFoodFactsNutriments(
            @Json(name = "energy") val energy: String? = null,
            @Json(name = "energy_unit") val energyUnit: String? = null,
            @Json(name = "energy_value") val energyValue: String? = null,
            @Json(name = "energy_100g") val energy100g: String? = null,
        )
    }
}
