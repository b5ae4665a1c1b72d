/*
 * Reads the required categoryId argument of the category search screen from a Bundle and fails
 * with IllegalArgumentException when it is absent.
 */
package app.feature

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchCategoryFragmentArgs(val categoryId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SearchCategoryFragmentArgs(
            categoryId = if (bundle.also {
                    // Sets the bundle's class loader before reading. The containsKey check matters
                    // because getLong returns 0 for a missing key.
                    it.classLoader = SearchCategoryFragmentArgs::class.java.classLoader
                }.containsKey("categoryId")) bundle.getLong("categoryId")
            else throw IllegalArgumentException(
                "Required argument \"categoryId\" is missing and does not have an " +
                        "android:defaultValue"
            )
        )
    }
}
