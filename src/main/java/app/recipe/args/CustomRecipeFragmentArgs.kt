/*
 * Reads the required customRecipeId argument out of a navigation Bundle into a typed args object.
 */
package app.recipe.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CustomRecipeFragmentArgs(val customRecipeId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomRecipeFragmentArgs {
            bundle.classLoader = CustomRecipeFragmentArgs::class.java.classLoader
            // containsKey is checked because getLong alone returns 0 for an absent key, which
            // would hide a missing argument.
            if (bundle.containsKey("customRecipeId")) {
                val customRecipeId = bundle.getLong("customRecipeId")
                return CustomRecipeFragmentArgs(customRecipeId)
            } else {
                throw IllegalArgumentException("Required argument \"customRecipeId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
