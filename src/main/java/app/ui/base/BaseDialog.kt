/*
 * Base for dialogs that carries the injected toast helper, event tracker and view-model factory as
 * lateinit fields.
 */
package app.ui.base

import androidx.lifecycle.ViewModelProvider
import app.lifecycle.AppEventListener
import app.notifications.ToastDisplayer

abstract class BaseDialog : ViewModelDialog() {

    lateinit var notifierHandler: ToastDisplayer
    lateinit var trackingManager: AppEventListener
    override lateinit var viewModelFactory: ViewModelProvider.Factory
}
