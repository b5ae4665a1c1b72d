/*
 * Holds a user-defined food with its unit, amount and calories, serving its picture data through
 * FoodEntry and its search text and calories through FoodSearchable.
 */
package app.model

import java.time.OffsetDateTime

data class CustomFood(
    val id: Long = 0,
    val creationDateTime: OffsetDateTime,
    val isFavorite: Boolean = false,
    val name: String,
    override val search: String,
    override val picture: String?,
    val unit: String,
    val amount: Double,
    override val calories: Double
) : FoodEntry, FoodSearchable {
    /**
     * Always true for a custom food, even when picture is null.
     */
    override val isCustomPicture: Boolean
        get() = true
}
