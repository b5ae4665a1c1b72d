package viewactions

import android.view.View
import com.fenmebex.domain.Gender
import com.fenmebex.ui.settings.parameters.ParametersFragment

/** The woman radio button (a lambda the shrinker merged; [id] is its lambda id). */
class ViewActionClickListener(private val fragment: ParametersFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.updateGender(Gender.WOMAN)
}

/** The cancel button: back to the saved parameters. */
class SecondaryViewActionClickListener(private val fragment: ParametersFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.lastState?.let { fragment.viewModel.publishState(it) }
    }
}
