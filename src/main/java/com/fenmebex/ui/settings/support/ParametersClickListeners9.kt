package dialogs

import android.content.DialogInterface

/** The apply-changes dialog's negative button: the same as cancelling it. */
class DialogCancelClickListener(private val listener: DialogInterface.OnClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = listener.onClick(dialog, which)
}
