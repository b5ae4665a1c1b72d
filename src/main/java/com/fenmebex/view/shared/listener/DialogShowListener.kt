package listener

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.fenmebex.ui.main.commandments.BaseTwelveCommandmentsDialogFragment

/**
 * Tells the twelve commandments dialog fragment that its dialog is shown.
 */
class DialogShowListener(
    private val fragment: BaseTwelveCommandmentsDialogFragment,
    @Suppress("unused") private val dialog: AlertDialog
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        fragment.onTwelveCommandmentsDialogShown()
    }
}
