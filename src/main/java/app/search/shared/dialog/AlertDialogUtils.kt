package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** The confirmation dialogs under the names the search home uses (see [DialogHelper]). */
object AlertDialogUtils {
    fun create(context: Context, @StringRes messageTextResId: Int, callback: DialogInterface.OnClickListener): AlertDialog =
        DialogHelper.create(context, messageTextResId, callback)

    fun show(dialog: AlertDialog?, message: String) = DialogHelper.show(dialog, message)

    fun dismiss(dialog: AlertDialog?, message: String) = DialogHelper.dismiss(dialog, message)
}
