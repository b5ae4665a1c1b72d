package addweight

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.fenmebex.ui.statistics.weight.add.AddWeightDialogFragment

/** When the add-weight dialog shows, its positive button saves without closing the dialog first. */
class AddWeightShowListener(
    private val fragment: AddWeightDialogFragment,
    private val dialog: AlertDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { fragment.onSaveClicked() }
    }
}
