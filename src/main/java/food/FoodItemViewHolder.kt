/*
 * Holds and fills one food row of a RecyclerView list, inflated from view_food_item. bind pushes
 * the picture, name, category, favorite state and deletability into the view binding. Callers set
 * the onFavoriteChanged and onItemClick callbacks, which the favorite checkbox listener and the
 * delete button then reach. A row shows either the favorite checkbox or the delete button, never
 * both.
 */
package food

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.food.picture.FoodPictureLoader
import com.fenmebex.R
import com.fenmebex.databinding.ViewFoodItemBinding

class FoodItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_food_item, parent, false)) {
  val binding: ViewFoodItemBinding = ViewFoodItemBinding.bind(itemView)

  /**
   * Each holder creates one listener and passes it this holder; setFavorite reattaches the same
   * instance on every bind.
   */
  val favoriteChangeListener = FavoriteChangeListener(foodItemViewHolder = this)

  var onFavoriteChanged: ((Boolean) -> Unit)? = null
  /**
   * This stays null until a caller assigns it, and a delete button click does nothing while it is
   * null.
   */
  var onItemClick: (() -> Unit)? = null

  fun bind(foodItem: FoodListItem) {
    setPicture(foodItem.picture)
    setFoodName(foodItem.name)
    setCategoryName(foodItem.categoryName)
    setFavorite(foodItem.isFavorite)
    setDeletable(foodItem.isDeletable)
  }

  /**
   * Handles a click on the whole row, separate from onItemClick, which only the delete button
   * triggers.
   */
  fun setOnItemClickListener(onClickListener: () -> Unit) {
    itemView.setOnClickListener {
      onClickListener()
    }
  }

  private fun setPicture(picture: Uri?) {
    FoodPictureLoader.loadPicture(itemView.context, binding.foodPicture, picture)
  }

  private fun setFoodName(foodName: String) {
    binding.foodPicture.contentDescription = foodName
    binding.foodName.text = foodName
  }

  private fun setCategoryName(categoryName: String?) {
    binding.foodCategoryName.text = categoryName
  }

  private fun setFavorite(isFavorite: Boolean) {
    binding.foodFavoriteCheckBox.run {
      // The listener is detached before setChecked so that restoring a recycled row's state does
      // not fire a favorite change as if the user had tapped the checkbox.
      setOnCheckedChangeListener(null)
      setChecked(isFavorite)
      setOnCheckedChangeListener(favoriteChangeListener)
      contentDescription = context.getString(
          if (isFavorite) R.string.remove_from_favorite else R.string.add_to_favorite)
    }
  }

  private fun setDeletable(isDeletable: Boolean) {
    // Both views get their visibility set on every bind, because a recycled holder keeps the
    // previous row's state.
    binding.foodFavoriteCheckBox.visibility = if (isDeletable) View.GONE else View.VISIBLE
    binding.foodDeleteButton.apply {
      visibility = if (isDeletable) View.VISIBLE else View.GONE
      // onItemClick is read when the click happens, so a callback assigned after bind still takes
      // effect.
      setOnClickListener {
        onItemClick?.invoke()
      }
    }
  }

  companion object {
    /**
     * The adapter uses this view type for food rows.
     */
    const val VIEW_TYPE = 0
  }
}
