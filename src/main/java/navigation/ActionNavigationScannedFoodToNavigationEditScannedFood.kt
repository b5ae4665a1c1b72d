/*
 * Navigation action from the scanned-food screen to the screen for editing it, passing
 * customFoodId and scannedFoodId, each 0 unless given.
 */
package navigation

import android.os.Bundle
import com.fenmebex.R
import androidx.navigation.NavDirections

data class ActionNavigationScannedFoodToNavigationEditScannedFood(val customFoodId: Long = 0L,
    val scannedFoodId: Long = 0L) : NavDirections {
  /**
   * These keys must match the argument names that the destination reads.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putLong("customFoodId", this.customFoodId)
    result.putLong("scannedFoodId", this.scannedFoodId)
    return result
  }

  override val actionId: Int = R.id.action_navigation_scanned_food_to_navigation_edit_scanned_food
}
