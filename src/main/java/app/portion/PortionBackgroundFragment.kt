/*
 * In recipe mode, shows the portion background and turns on the options menu; otherwise the
 * background is hidden with GONE.
 */
package app.portion

import android.os.Bundle
import android.view.View
import com.fenmebex.ui.add.base.BasePortionFragment

abstract class PortionBackgroundFragment : BasePortionFragment() {

  /**
   * Final, so subclasses cannot skip the menu setup.
   */
  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (isRecipeMode) setHasOptionsMenu(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fragmentPortionBinding.portionBackground.visibility = if (isRecipeMode) View.VISIBLE else View.GONE
  }

}
