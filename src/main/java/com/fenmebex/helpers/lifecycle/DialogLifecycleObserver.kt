/*
 * Lifecycle observer that dismisses a still-showing dialog when the observed owner is destroyed,
 * so the dialog does not outlive its host.
 */
package com.fenmebex.helpers.lifecycle

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class DialogLifecycleObserver(dialog: AlertDialog?) : DefaultLifecycleObserver {
    /**
     * Held as the Dialog supertype; only isShowing and dismiss are needed.
     */
    private val dialog: Dialog? = dialog

    override fun onStart(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // Comparing with true also covers a null dialog, so dismiss runs only for a non-null
        // dialog that is showing.
        if (dialog?.isShowing == true) {
            dialog.dismiss()
        }
    }

    override fun onPause(owner: LifecycleOwner) {}
}
