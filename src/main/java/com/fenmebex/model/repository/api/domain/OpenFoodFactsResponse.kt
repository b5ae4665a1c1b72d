package com.fenmebex.model.repository.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root Entity class that contains information about the Response of a
 * Get Api OpenFoodFacts.
 *
 * @property product  Contains information about a Product
 * @property statusVerbose Status of the request
 * @property status Status code
 * @property code Product code
 */
@JsonClass(generateAdapter = true)
data class OpenFoodFactsResponse(
    @Json(name = "product") val product: OpenFoodFactsProduct? = null,
    @Json(name = "status_verbose") val statusVerbose: String? = null,
    @Json(name = "status") val status: Int? = null,
    @Json(name = "code") val code: String? = null,
) {
    /**
     * Class that contains information about a product.
     *
     * @property code: The Barcode of a product.
     * @property productName: The name of the product.
     * @property genericName: Generic name of the product.
     * @property imageFrontUrl: link to the front image.
     * @property imageUrl: link to the image.
     * @property quantity: Quantity in the product.
     * @property productQuantity: Product quantity in the package.
     * @property nutriments: Contains the nutritional information about a Product.
     * @property nutritionGrades: Nutrition grades of the product.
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
         * Class that contains information about the nutriments.
         *
         * @property energy: Energy.
         * @property energy100g: Energy for 100g.
         * @property energyUnit: Energy unit.
         * @property energyValue: Energy value.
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
