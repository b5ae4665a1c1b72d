package com.fenmebex.helpers.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class ViewGroupViewBindingProperty<out T : ViewBinding>(
    private val bindingInitializer: (layoutInflater: LayoutInflater, viewGroup: ViewGroup, attach: Boolean) -> T
) : BaseViewBindingProperty<T>() {

    operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        return binding ?: run {
            ViewTreeLifecycleOwner.a(thisRef)?.z()
                    ?.also { it.a(this) }
                    .also { lifecycle = it }
            bindingInitializer(
                    LayoutInflater.from(thisRef.context),
                    thisRef,
                    true)
                    .apply {
                        binding = this
                    }
        }
    }
}
