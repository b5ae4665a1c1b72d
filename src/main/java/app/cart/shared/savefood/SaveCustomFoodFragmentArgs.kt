package savefood

import android.os.Bundle
import androidx.navigation.NavArgs

/** The custom food or the scanned food to edit (0 for none: a new custom food). */
data class SaveCustomFoodFragmentArgs(val customFoodId: Long = 0L, val scannedFoodId: Long = 0L) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SaveCustomFoodFragmentArgs(
            bundle.getLong("customFoodId", 0L),
            bundle.getLong("scannedFoodId", 0L),
        )
    }
}
