/*
 * Concrete commandments dialog that inflates its own layout with no parent and hands the layout's
 * root to the base class as rootLayout. When notified that the dialog is shown, it reports this
 * through trackingManager if a context is available.
 */
package com.fenmebex.ui.main.commandments

import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmebex.R
import com.fenmebex.databinding.DialogFragmentTwelveCommandmentsBinding
import com.fenmebex.helpers.binding.DialogFragmentViewBindingProperty

class TwelveCommandmentsDialogFragment : BaseTwelveCommandmentsDialogFragment() {

    /**
     * The root of this binding is also the view that the base class's content binding binds to.
     */
    private val dialogFragmentTwelveCommandmentsBinding by DialogFragmentViewBindingProperty { inflater ->
        DialogFragmentTwelveCommandmentsBinding.bind(
            inflater.inflate(R.layout.dialog_fragment_twelve_commandments, null, false)
        )
    }

    override val rootLayout: ConstraintLayout
        get() = dialogFragmentTwelveCommandmentsBinding.root

    override fun onTwelveCommandmentsDialogShown() {
        // Nothing is tracked when the fragment has no context.
        context?.also {
            trackingManager.trackCommandmentsDialogShown(it)
        }
    }

}
