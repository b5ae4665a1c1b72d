package com.fenmebex.helpers.lifecycle

import androidx.lifecycle.e_2
import androidx.lifecycle.n_2
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewLifecycleObserver(
    private val recyclerView: RecyclerView
) : e_2 {

    override fun a(owner: n_2) {}

    override fun b(owner: n_2) {}

    override fun d(owner: n_2) {}

    override fun e(owner: n_2) {}

    override fun f(owner: n_2) {
        recyclerView.adapter = null
    }

    override fun g(owner: n_2) {}
}
