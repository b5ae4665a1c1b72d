package buttons

import android.view.View
import com.fenmebex.ui.settings.parameters.ParametersFragment

/** The apply button (a merged lambda). */
class ButtonClickListener(private val fragment: ParametersFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.onApplyClick(null)
}
