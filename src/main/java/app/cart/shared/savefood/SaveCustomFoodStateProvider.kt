package savefood

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import com.fenmebex.ui.save.food.SaveCustomFoodFragment

/** Keeps the calories and the two switches of the custom food form. */
class SaveCustomFoodStateProvider(private val fragment: SaveCustomFoodFragment) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().apply {
        fragment.calories?.let { putInt("CALORIES_KEY", it) }
        putBoolean("HAS_ADD_TO_MY_FOODS_KEY", fragment.hasAddToMyFoods)
        putBoolean("HAS_ADD_TO_CART_KEY", fragment.hasAddToCart)
    }
}
