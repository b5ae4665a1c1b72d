package food

import android.widget.CompoundButton

/** Passes a favourite check change of an item to its holder's callback. */
class FavoriteChangeListener(private val foodItemViewHolder: FoodItemViewHolder) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        foodItemViewHolder.onFavoriteChanged?.invoke(isChecked)
    }
}
