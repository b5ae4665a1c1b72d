/*
 * Holds one recipe entry as a FoodListItem; all fields come from the constructor except
 * deletability, which is fixed to false for every recipe.
 */
package food

import android.net.Uri

/**
 * A recipe item
 */
data class RecipeItem(
    override val id: Long,
    override val categoryName: String?,
    override val name: String,
    override val search: String,
    override val picture: Uri?,
    override val calories: Double,
    override val isFavorite: Boolean
): FoodListItem()
{
    override val isDeletable: Boolean
        get() = false
}
