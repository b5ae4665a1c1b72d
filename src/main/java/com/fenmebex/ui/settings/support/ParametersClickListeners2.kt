package toggles

import android.view.View
import com.fenmebex.domain.Gender
import com.fenmebex.ui.settings.parameters.ParametersFragment

/** The man radio button (a merged lambda). */
class ToggleClickListener(private val fragment: ParametersFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.updateGender(Gender.MAN)
}
