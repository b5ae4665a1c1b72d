/*
 * Delegated property that inflates a binding straight into a ViewGroup on first read, tying its
 * cleanup to the lifecycle owner found in the view tree, if there is one.
 */
package com.fenmebex.helpers.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class ViewGroupViewBindingProperty<out T : ViewBinding>(
    private val bindingInitializer: (layoutInflater: LayoutInflater, viewGroup: ViewGroup, attach: Boolean) -> T
) : BaseViewBindingProperty<T>() {

    operator fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        return binding ?: run {
            // With no lifecycle owner in the view tree, lifecycle is set to null, no observer is
            // added, and the cached binding is never cleared by onDestroy.
            thisRef.findViewTreeLifecycleOwner()?.lifecycle
                    ?.also { it.addObserver(this) }
                    .also { lifecycle = it }
            // Passing true as attach inflates the layout with thisRef as parent and adds it to
            // thisRef.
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
