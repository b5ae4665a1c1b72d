/*
 * Reads the required recipeId argument from a navigation Bundle into a typed value.
 */
package app.recipe.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class RecipeFragmentArgs(val recipeId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeFragmentArgs {
            // The class loader is set first so that the bundle can unparcel its contents with this
            // app's classes.
            bundle.classLoader = RecipeFragmentArgs::class.java.classLoader
            val __recipeId : Long
            if (bundle.containsKey("recipeId")) {
                __recipeId = bundle.getLong("recipeId")
            } else {
                // There is no default value, so a missing key fails immediately instead of
                // yielding 0.
                throw IllegalArgumentException("Required argument \"recipeId\" is missing and does not have an android:defaultValue")
            }
            return RecipeFragmentArgs(__recipeId)
        }
    }
}
