package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** [DialogHelper] under the names the recipe screens use. */
fun Context.create(@StringRes messageRes: Int, listener: DialogInterface.OnClickListener): AlertDialog =
    DialogHelper.create(this, messageRes, listener)

fun AlertDialog?.showWithLogging(message: String) = DialogHelper.show(this, message)

fun AlertDialog?.dismissWithLogging(message: String) = DialogHelper.dismiss(this, message)
