package com.fenmebex.helpers.lifecycle

import androidx.lifecycle.e_2
import androidx.lifecycle.n_2
import androidx.viewpager2.widget.ViewPager2

internal class ViewPager2LifecycleObserver(
    private val viewPager: ViewPager2
) : e_2 {

    override fun a(owner: n_2) {}

    override fun b(owner: n_2) {}

    override fun d(owner: n_2) {}

    override fun e(owner: n_2) {}

    override fun f(owner: n_2) {
        viewPager.adapter = null
    }

    override fun g(owner: n_2) {}
}
