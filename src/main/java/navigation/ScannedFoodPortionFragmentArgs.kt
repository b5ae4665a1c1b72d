/*
 * Reads the scanned-food portion screen's arguments back from a navigation Bundle. scannedFoodId
 * is required, while customRecipeIdToAddIngredients falls back to 0, the same default that the
 * action to food search writes.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ScannedFoodPortionFragmentArgs(
        val scannedFoodId: Long,
        val customRecipeIdToAddIngredients: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScannedFoodPortionFragmentArgs {
            // Sets the class loader so the bundle can unparcel its contents with this app's
            // classes before any value is read.
            bundle.setClassLoader(ScannedFoodPortionFragmentArgs::class.java.classLoader)
            val __scannedFoodId : Long
            // A missing scannedFoodId throws IllegalArgumentException, because this argument has
            // no fallback value.
            if (bundle.containsKey("scannedFoodId")) {
                __scannedFoodId = bundle.getLong("scannedFoodId")
            } else {
                throw IllegalArgumentException("Required argument \"scannedFoodId\" is missing and does not have an android:defaultValue")
            }
            val __customRecipeIdToAddIngredients : Long
            // An absent key yields 0; for example, a bundle holding only scannedFoodId 5 gives (5,
            // 0).
            if (bundle.containsKey("customRecipeIdToAddIngredients")) {
                __customRecipeIdToAddIngredients = bundle.getLong("customRecipeIdToAddIngredients")
            } else {
                __customRecipeIdToAddIngredients = 0L
            }
            return ScannedFoodPortionFragmentArgs(__scannedFoodId, __customRecipeIdToAddIngredients)
        }
    }
}
