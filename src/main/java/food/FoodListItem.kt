/*
 * Sealed base for every entry of the food list, holding the fields that rows display and that
 * DiffUtil compares; the search field comes from FoodSearchable.
 */
package food

import android.net.Uri
import app.model.FoodSearchable

sealed class FoodListItem : FoodSearchable {
  abstract val id: Long
  abstract val categoryName: String?
  abstract val name: String
  abstract override val search: String
  abstract val picture: Uri?

  abstract val isDeletable: Boolean
  abstract val isFavorite: Boolean
}
