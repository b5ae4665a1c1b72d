package scanfood

import android.content.Context
import android.content.DialogInterface
import androidx.navigation.ActionOnlyNavDirections
import app.support.navigateSafely
import com.fenmebex.R
import com.fenmebex.ui.scan.ScanFoodFragment

/** "Search": the barcode was not found, search the food by its name. */
class SearchScannedFoodListener(
    private val fragment: ScanFoodFragment,
    private val context: Context,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.navigateSafely(ActionOnlyNavDirections(R.id.action_navigation_scan_food_to_navigation_search_food))
    }
}

/** "Create food": the barcode was not found, create the food by hand. */
class CreateScannedFoodListener(
    private val fragment: ScanFoodFragment,
    private val context: Context,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.navigateSafely(ActionOnlyNavDirections(R.id.action_navigation_scan_food_to_navigation_create_custom_food))
    }
}
