/*
 * List entry that carries a loaded native ad so the ad can sit among the food rows.
 */
package food

import ads.NativeAdWrapper
import android.net.Uri

data class NativeAdItem private constructor(override val id: Long,
    override val categoryName: String,
    override val name: String,
    override val search: String,
    override val picture: Uri?,
    override val calories: Double,
    override val isDeletable: Boolean,
    override val isFavorite: Boolean,
    val nativeAdWrapper: NativeAdWrapper) : FoodListItem() {

  /**
   * The public constructor fixes the id to 1, leaves the name and category empty, sets no picture
   * and marks the entry as neither deletable nor favorite. Only search, calories and the ad vary,
   * so FoodItemDiffCallback tells ad rows apart only by class and id.
   */
  constructor(search: String,
      calories: Double,
      nativeAdWrapper: NativeAdWrapper) : this(1L, "", "", search, null, calories, false, false, nativeAdWrapper)
}
