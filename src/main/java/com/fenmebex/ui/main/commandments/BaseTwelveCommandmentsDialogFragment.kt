/*
 * Builds a cancelable Material alert dialog whose content view is the subclass-supplied
 * rootLayout, and binds the shared commandments content layout onto that same root. Subclasses
 * supply rootLayout and a callback for when the dialog is shown. The lifecycle overrides are
 * final, so a public flag always tracks whether the fragment is attached.
 */
package com.fenmebex.ui.main.commandments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import listener.DialogShowListener
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.base.BaseDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.R
import com.fenmebex.databinding.LayoutTwelveCommandmentsContentBinding
import com.fenmebex.helpers.binding.DialogFragmentViewBindingProperty

abstract class BaseTwelveCommandmentsDialogFragment : BaseDialog() {

    /**
     * The inflater is ignored: the content binding binds to the existing rootLayout, so that
     * layout must contain the views this binding expects.
     */
    val layoutTwelveCommandmentsContentBinding by DialogFragmentViewBindingProperty { inflater -> LayoutTwelveCommandmentsContentBinding.bind(rootLayout) }

    abstract val rootLayout: ConstraintLayout

    /**
     * True between onAttach and onDetach.
     */
    var attached = false

    abstract fun onTwelveCommandmentsDialogShown()

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
    }

    final override fun onDetach() {
        attached = false
        super.onDetach()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.LsdpTheme_Dialog_Material_Red)
        builder.setView(rootLayout)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        // The listener receives both this fragment and the dialog; its behaviour on show is
        // defined in DialogShowListener.
        dialog.setOnShowListener(
            DialogShowListener(this, dialog)
        )

        return dialog
    }

}
