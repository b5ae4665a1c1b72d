/*
 * Food list entry for a user-created food; unlike FoodItem, its category may be null and the
 * caller chooses whether it is deletable.
 */
package food

import android.net.Uri

data class CustomFoodItem(override val id: Long,
    override val categoryName: String?,
    override val name: String,
    override val search: String,
    override val picture: Uri?,
    override val calories: Double,
    override val isDeletable: Boolean,
    override val isFavorite: Boolean) : FoodListItem()
