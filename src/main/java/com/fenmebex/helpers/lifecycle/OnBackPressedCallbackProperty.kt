package com.fenmebex.helpers.lifecycle

import androidx.activity.j_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.e_2
import androidx.lifecycle.n_2
import androidx.lifecycle.o_2
import kotlin.reflect.KProperty

internal class OnBackPressedCallbackProperty(
    private val onBackPressed: () -> Unit
) : e_2 {
    private var fragment: Fragment? = null
    private var callback: j_2? = null
    private var lifecycle: o_2? = null

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): j_2 =
            callback ?: run {
                fragment = thisRef
                callback = object : j_2() {
                    override fun a() {
                        onBackPressed()
                    }
                }
                thisRef.S
                        .also { it.a(this) }
                        .also { lifecycle = it }
                callback!!
            }

    override fun a(owner: n_2) {}

    override fun b(owner: n_2) {
        val fragment = fragment
        val callback = callback
        if (fragment != null && callback != null) {
            fragment.e0().j
                    .a(fragment.B(), callback)
        }
    }

    override fun d(owner: n_2) {}

    override fun e(owner: n_2) {}

    override fun f(owner: n_2) {
        lifecycle?.c(this)
        lifecycle = null
        callback?.b()
        callback = null
        fragment = null
    }

    override fun g(owner: n_2) {}
}
