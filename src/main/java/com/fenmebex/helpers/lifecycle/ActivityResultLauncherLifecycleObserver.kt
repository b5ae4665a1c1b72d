package com.fenmebex.helpers.lifecycle

import androidx.activity.result.b_2
import androidx.lifecycle.e_2
import androidx.lifecycle.n_2

internal class ActivityResultLauncherLifecycleObserver<I>(
    private val launcher: b_2<I>
) : e_2 {

    override fun a(owner: n_2) {}

    override fun b(owner: n_2) {}

    override fun d(owner: n_2) {}

    override fun e(owner: n_2) {}

    override fun f(owner: n_2) {
        launcher.b()
    }

    override fun g(owner: n_2) {}
}
