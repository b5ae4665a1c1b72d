package settings

import android.content.DialogInterface
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.fenmebex.R
import com.fenmebex.ui.settings.parameters.ResetCounterDialogFragment

/** The reset dialog's parent (the parameters screen). */
typealias ResetCounterDialogListener = parametersettings.ResetStartingDebtListener

/** When the reset dialog shows, its confirm button passes "keep the debt" on and closes it. */
class ResetCounterDialogShowListener(
    private val dialog: AlertDialog,
    private val fragment: ResetCounterDialogFragment,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val keepDebt = dialog.findViewById<CheckBox>(R.id.reset_counter_keep_debt_check_box)?.isChecked ?: false
            fragment.listener?.onResetConfirmed(keepDebt)
            dialog.dismiss()
        }
    }
}
