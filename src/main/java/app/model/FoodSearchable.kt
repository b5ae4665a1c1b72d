package app.model

/**
 * Interface that defines common properties for food items that can be searched.
 * Implemented by [CustomFood].
 */
interface FoodSearchable {
    /**
     * Non-null, so every implementer must provide search text.
     */
    val search: String
    val calories: Double
}
