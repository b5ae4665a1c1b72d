package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.fenmebex.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import logging.Logger

/** Builds, shows and dismisses the app's confirmation dialogs (yes runs the listener, no closes). */
object DialogHelper {

    fun create(context: Context, @StringRes messageRes: Int, listener: DialogInterface.OnClickListener): AlertDialog =
        MaterialAlertDialogBuilder(context)
            .setMessage(messageRes)
            .setCancelable(true)
            .setPositiveButton(R.string.generic_yes, listener)
            .setNegativeButton(R.string.generic_no, null)
            .create()
            .apply { setCanceledOnTouchOutside(true) }

    fun show(dialog: AlertDialog?, message: String) {
        dialog?.run {
            show()
            Logger.log(message)
        }
    }

    fun dismiss(dialog: AlertDialog?, message: String) {
        dialog?.takeIf { it.isShowing }?.run {
            dismiss()
            Logger.log(message)
        }
    }

    fun buildConfirmationDialog(context: Context, @StringRes messageRes: Int, listener: DialogInterface.OnClickListener) =
        create(context, messageRes, listener)

    fun showDialog(dialog: AlertDialog?, message: String) = show(dialog, message)

    fun dismissDialog(dialog: AlertDialog?, message: String) = dismiss(dialog, message)
}
