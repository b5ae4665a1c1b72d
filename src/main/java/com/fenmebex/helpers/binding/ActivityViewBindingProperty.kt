/*
 * Delegated property that inflates an activity's view binding on its first read and makes the
 * binding's root the activity's content view. It observes the activity lifecycle so the base class
 * can drop the binding on destroy.
 */
package com.fenmebex.helpers.binding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class ActivityViewBindingProperty<out T : ViewBinding>(
    private val bindingInitializer: (LayoutInflater) -> T
) : BaseViewBindingProperty<T>() {

    operator fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T =
            binding ?: run {
                thisRef.lifecycle.addObserver(this)
                lifecycle = thisRef.lifecycle
                bindingInitializer(thisRef.layoutInflater)
                        .apply {
                            // setContentView runs only when a binding is inflated, so repeated
                            // reads of the property reuse the same root and do not replace the
                            // content view again.
                            thisRef.setContentView(root)
                            binding = this
                        }
            }
}
