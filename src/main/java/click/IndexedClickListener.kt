package click

import android.view.View
import com.fenmebex.ui.add.base.PortionSelectUnitButton

/** The unit button's click listener (index 1 of the merged click listeners): opens the unit menu. */
class IndexedClickListener(
    private val button: PortionSelectUnitButton,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        button.popupMenuSelectUnit.show()
    }
}
