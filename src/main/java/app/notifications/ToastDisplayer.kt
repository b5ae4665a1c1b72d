/*
 * Shows a long toast, first cancelling the one shown by the previous call, so messages replace
 * each other instead of queueing.
 */
package app.notifications

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

class ToastDisplayer {

    var toast: Toast? = null

    @SuppressLint("ShowToast")
    fun showToast(context: FragmentActivity, message: String?) {
        toast?.cancel()
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast?.show()
    }

}
