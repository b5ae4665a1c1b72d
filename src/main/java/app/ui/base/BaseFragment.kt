/*
 * Base for fragments. It holds the injected helpers, records a fresh creation and offers toast,
 * toolbar-title and keyboard helpers. Each helper does nothing when the fragment has no activity
 * or its host is not MainActivity.
 */
package app.ui.base

import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.AppEventListener
import app.notifications.ToastDisplayer
import com.fenmebex.ui.main.MainActivity

abstract class BaseFragment(
    @LayoutRes layout: Int,
) : ViewModelFragment(layout) {

    lateinit var notifierHandler: ToastDisplayer
    lateinit var trackingManager: AppEventListener

    override lateinit var viewModelFactory: ViewModelProvider.Factory

    var isFirstCreate = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // False when the fragment is restored from saved state.
        isFirstCreate = savedInstanceState == null
    }

    fun showToast(message: String?) {
        // Does nothing while the fragment is detached, because activity is then null.
        activity?.run { notifierHandler.showToast(this, message) }
    }

    fun showToast(@StringRes messageRes: Int) {
        activity?.run {
            // Cancelling the previous toast first keeps only one long toast on screen at a time.
            notifierHandler.toast?.cancel()
            notifierHandler.toast = Toast.makeText(this, messageRes, Toast.LENGTH_LONG)
            notifierHandler.toast?.show()
        }
    }

    /**
     * Sets the toolbar title rather than showing a toast.
     */
    fun showMessage(message: String?) {
        (activity as? MainActivity)?.run { setToolbarTitle(message) }
    }

    fun hideKeyboard() {
        (activity as? MainActivity)?.run {
            // The token is null while the content layout is not attached to a window; in that case
            // the keyboard is left alone.
            val windowToken: IBinder? = activityMainBinding.contentLayout.windowToken
            if (windowToken != null) {
                // Uses the host activity's inputMethodManager, because this fragment declares none
                // of its own.
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }
}
