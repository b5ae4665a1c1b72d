package dialogs

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import dialog.DialogHelper

// The delete confirmation dialog ([DialogHelper]) as the scanned food's portion screen calls it.

fun Context.createDeleteDialog(@StringRes messageResId: Int, onDeleteClick: () -> Unit): AlertDialog =
    DialogHelper.create(this, messageResId) { _, _ -> onDeleteClick() }

fun dismissSafely(dialog: AlertDialog?, message: String) = DialogHelper.dismiss(dialog, message)

fun showSafely(dialog: AlertDialog?, message: String) = DialogHelper.show(dialog, message)
