package options

import android.view.View
import com.fenmebex.ui.settings.parameters.ParametersFragment

/** The starting-debt help button (a merged lambda). */
class OptionClickListener(private val fragment: ParametersFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.onStartingDebtHelpClick()
}
