/*
 * Food list entry for a built-in food, which always has a category name and can never be deleted.
 */
package food

import android.net.Uri

data class FoodItem(override val id: Long,
    override val categoryName: String,
    override val name: String,
    override val search: String,
    override val picture: Uri?,
    override val calories: Double,
    override val isFavorite: Boolean) : FoodListItem() {
  override val isDeletable: Boolean = false
}
