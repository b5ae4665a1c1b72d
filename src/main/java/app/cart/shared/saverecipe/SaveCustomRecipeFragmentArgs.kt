package saverecipe

import android.os.Bundle
import androidx.navigation.NavArgs

/** The custom recipe to edit (0 for a new one). */
data class SaveCustomRecipeFragmentArgs(val id: Long = 0L) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SaveCustomRecipeFragmentArgs(bundle.getLong("customRecipeId", 0L))
    }
}
