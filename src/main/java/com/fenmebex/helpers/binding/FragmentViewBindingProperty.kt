package com.fenmebex.helpers.binding

import android.view.View
import androidx.fragment.app.Fragment
import viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class FragmentViewBindingProperty<out T : ViewBinding>(
    private val bindingInitializer: (View) -> T
) : BaseViewBindingProperty<T>() {

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            val viewLifecycleOwner = thisRef.B()
            viewLifecycleOwner.c()
            viewLifecycleOwner.f.a(this)
            lifecycle = viewLifecycleOwner.f
            bindingInitializer(thisRef.g0())
                    .apply {
                        binding = this
                    }
        }
    }
}
