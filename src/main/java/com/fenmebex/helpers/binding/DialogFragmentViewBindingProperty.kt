package com.fenmebex.helpers.binding

import android.view.LayoutInflater
import androidx.fragment.app.l_2
import viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class DialogFragmentViewBindingProperty<out T : ViewBinding>(
    private val bindingInitializer: (LayoutInflater) -> T
) : BaseViewBindingProperty<T>() {

    operator fun getValue(thisRef: l_2, property: KProperty<*>): T =
            binding ?: run {
                thisRef.S.a(this)
                lifecycle = thisRef.S
                (thisRef.O ?: thisRef.Q(null).also {
                    thisRef.O = it
                })
                        .let(bindingInitializer)
                        .also { binding = it }
            }
}
