/*
 * Delegated property that inflates a dialog fragment's view binding from the fragment's
 * layoutInflater on first read and caches it until the fragment lifecycle is destroyed.
 */
package com.fenmebex.helpers.binding

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class DialogFragmentViewBindingProperty<out T : ViewBinding>(
    private val bindingInitializer: (LayoutInflater) -> T
) : BaseViewBindingProperty<T>() {

    operator fun getValue(thisRef: DialogFragment, property: KProperty<*>): T =
            binding ?: run {
                thisRef.lifecycle.addObserver(this)
                lifecycle = thisRef.lifecycle
                // Unlike the activity delegate, the root is not set as any content view here; the
                // caller decides where it goes.
                thisRef.layoutInflater
                        .let(bindingInitializer)
                        .also { binding = it }
            }
}
