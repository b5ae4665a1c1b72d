package navigation

import android.os.Bundle
import com.fenmebex.R
import n1.m_2

data class ActionNavigationScannedFoodToNavigationEditScannedFood(val customFoodId: Long = 0L,
    val scannedFoodId: Long = 0L) : m_2 {
  override fun a(): Bundle {
    val result = Bundle()
    result.putLong("customFoodId", this.customFoodId)
    result.putLong("scannedFoodId", this.scannedFoodId)
    return result
  }

  override fun b(): Int = R.id.action_navigation_scanned_food_to_navigation_edit_scanned_food
}
