package rows

import android.view.View
import com.fenmebex.ui.settings.parameters.ParametersFragment
import com.fenmebex.ui.settings.parameters.ResetCounterDialogFragment

/** The reset-counter row: asks for confirmation (a merged lambda). */
class RowClickListener(private val fragment: ParametersFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ResetCounterDialogFragment().show(fragment.childFragmentManager, "ResetCounterDialogFragment")
    }
}
