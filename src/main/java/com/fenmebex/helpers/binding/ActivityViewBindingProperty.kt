package com.fenmebex.helpers.binding

import android.view.LayoutInflater
import androidx.appcompat.app.c_2
import viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class ActivityViewBindingProperty<out T : ViewBinding>(
    private val bindingInitializer: (LayoutInflater) -> T
) : BaseViewBindingProperty<T>() {

    operator fun getValue(thisRef: c_2, property: KProperty<*>): T =
            binding ?: run {
                thisRef.f.a(this)
                lifecycle = thisRef.f
                bindingInitializer(thisRef.layoutInflater)
                        .apply {
                            thisRef.setContentView(root)
                            binding = this
                        }
            }
}
