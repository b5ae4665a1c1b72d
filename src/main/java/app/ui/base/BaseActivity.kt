/*
 * Shared base for activities. It holds injected input, toast and event-tracking helpers and
 * records whether creation started without saved state. It cancels any pending toast on destroy
 * and applies a fade when the activity finishes.
 */
package app.ui.base

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.AppEventListener
import app.notifications.ToastDisplayer

abstract class BaseActivity : ViewModelActivity() {

    /**
     * These lateinit fields must be assigned before use; reading notifierHandler in onDestroy
     * otherwise throws.
     */
    lateinit var inputMethodManager: InputMethodManager
    lateinit var notifierHandler: ToastDisplayer
    lateinit var trackingManager: AppEventListener

    override lateinit var viewModelFactory: ViewModelProvider.Factory

    var isFirstCreate = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True only on a fresh start. After recreation from saved state, such as a configuration
        // change, it is false.
        isFirstCreate = savedInstanceState == null
    }

    override fun onDestroy() {
        // Cancels any toast still showing and clears the shared reference, so no toast outlives
        // this screen.
        notifierHandler.toast?.cancel()
        notifierHandler.toast = null
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

}
