/*
 * Tells RecyclerView's DiffUtil how to compare food list entries, so that a list update rebinds
 * only rows that changed. Identity is the concrete subclass plus the id, so a FoodItem and a
 * CustomFoodItem with the same id count as different rows. Contents compare only the fields a row
 * displays, and native ad rows are always reported as changed so they are rebound.
 */
package food

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class FoodItemDiffCallback : DiffUtil.ItemCallback<FoodListItem>() {
  override fun areItemsTheSame(oldItem: FoodListItem, newItem: FoodListItem): Boolean {
    val oldItemFoodListItem = oldItem as FoodListItem
    val newItemFoodListItem = newItem as FoodListItem
    // The class check comes first because ids from different subclasses may collide; every
    // NativeAdItem uses id 1, so any two ad rows count as the same item.
    return oldItemFoodListItem::class.java == newItemFoodListItem::class.java &&
            oldItemFoodListItem.id == newItemFoodListItem.id
  }

  /**
   * The lint suppression silences the warning about using == for DiffUtil comparisons.
   */
  @SuppressLint("DiffUtilEquals")
  override fun areContentsTheSame(oldItem: FoodListItem, newItem: FoodListItem): Boolean {
    val oldItemFoodListItem = oldItem as FoodListItem
    val newItemFoodListItem = newItem as FoodListItem

    // native ad items never have the same contents
    if (oldItemFoodListItem::class.java == NativeAdItem::class.java ||
        newItemFoodListItem::class.java == NativeAdItem::class.java) return false

    // Calories and search are not compared, so a change in only those fields does not rebind the
    // row.
    return oldItemFoodListItem.name == newItemFoodListItem.name &&
            oldItemFoodListItem.picture == newItemFoodListItem.picture &&
            oldItemFoodListItem.categoryName == newItemFoodListItem.categoryName &&
            oldItemFoodListItem.isFavorite == newItemFoodListItem.isFavorite &&
            oldItemFoodListItem.isDeletable == newItemFoodListItem.isDeletable
  }
}
