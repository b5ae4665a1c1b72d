/*
 * Delegated property that binds an already created fragment view on first read and drops the
 * binding when that view's lifecycle is destroyed.
 */
package com.fenmebex.helpers.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class FragmentViewBindingProperty<out T : ViewBinding>(
    private val bindingInitializer: (View) -> T
) : BaseViewBindingProperty<T>() {

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            // Observing the view lifecycle rather than the fragment's clears the binding when the
            // view is torn down, even while the fragment itself lives on.
            val viewLifecycleOwner = thisRef.viewLifecycleOwner
            viewLifecycleOwner.lifecycle.addObserver(this)
            lifecycle = viewLifecycleOwner.lifecycle
            // requireView throws if the property is read before the view is created or after it is
            // gone.
            bindingInitializer(thisRef.requireView())
                    .apply {
                        binding = this
                    }
        }
    }
}
