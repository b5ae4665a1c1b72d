package app.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import dialog.DialogHelper

// The confirmation dialogs ([DialogHelper]) under the names the custom food's portion screen imports.

fun create(context: Context, @StringRes messageTextResId: Int, callback: DialogInterface.OnClickListener): AlertDialog =
    DialogHelper.create(context, messageTextResId, callback)

fun show(dialog: AlertDialog?, message: String) = DialogHelper.show(dialog, message)

fun dismiss(dialog: AlertDialog?, message: String) = DialogHelper.dismiss(dialog, message)
