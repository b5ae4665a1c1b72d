/*
 * Builds a cancelable Material alert dialog around an inflated custom layout, with a confirm
 * button and a cancel button. Clicks are not handled here. Once the dialog is shown, a
 * ResetCounterDialogShowListener receives both the dialog and this fragment. The listener field is
 * filled from the parent fragment when the fragment attaches.
 */
package com.fenmebex.ui.settings.parameters

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.ui.base.BaseDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.R
import com.fenmebex.databinding.DialogFragmentResetCounterBinding
import com.fenmebex.helpers.binding.DialogFragmentViewBindingProperty
import logging.Logger
import settings.ResetCounterDialogListener
import settings.ResetCounterDialogShowListener

class ResetCounterDialogFragment : BaseDialog() {
    var listener: ResetCounterDialogListener? = null
    private val dialogFragmentResetCounterBinding: DialogFragmentResetCounterBinding by
        DialogFragmentViewBindingProperty(DialogFragmentResetCounterBinding::inflate)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The safe cast yields null, rather than throwing, when the parent fragment does not
            // implement the interface, so in that case the listener stays null.
            listener = parentFragment as? ResetCounterDialogListener
        } catch (e: ClassCastException) {
            Logger.error(e, "$context must implement ResetCounterDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            val view = dialogFragmentResetCounterBinding.root
            setView(view)
            setTitle(R.string.settings)
            setCancelable(true)
            // Both buttons get null handlers here. Their behaviour comes from the show listener,
            // because an AlertDialog's buttons only exist once it is shown.
            setPositiveButton(R.string.settings_confirm, null)
            setNegativeButton(R.string.generic_cancel, null)
        }

        return builder.create().also { dialog ->
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnShowListener(
                ResetCounterDialogShowListener(dialog, this)
            )
        }
    }
}
