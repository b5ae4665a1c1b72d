/*
 * Describes a user-made recipe with amount, unit, calories and optional preparation text, usable
 * wherever a FoodEntry or FoodSearchable is expected.
 */
package app.model

import java.time.OffsetDateTime

data class CustomRecipe(
    val id: Long,
    val creationDateTime: OffsetDateTime,
    val isFavorite: Boolean,
    val name: String,
    override val search: String,
    override val picture: String?,
    val unit: String,
    val amount: Double,
    override val calories: Double,
    val preparation: String?,
) : FoodEntry, FoodSearchable {
    /**
     * Because this is a body getter rather than a constructor property, it is left out of equals,
     * hashCode, copy and toString.
     */
    override val isCustomPicture: Boolean
        get() = true
}
