package com.fenmebex.helpers.lifecycle

import android.app.Dialog
import androidx.appcompat.app.b_2
import androidx.lifecycle.e_2
import androidx.lifecycle.n_2

internal class DialogLifecycleObserver(dialog: b_2?) : e_2 {
    private val dialog: Dialog? = dialog

    override fun a(owner: n_2) {}

    override fun b(owner: n_2) {}

    override fun d(owner: n_2) {}

    override fun e(owner: n_2) {}

    override fun f(owner: n_2) {
        if (dialog?.isShowing == true) {
            dialog.dismiss()
        }
    }

    override fun g(owner: n_2) {}
}
