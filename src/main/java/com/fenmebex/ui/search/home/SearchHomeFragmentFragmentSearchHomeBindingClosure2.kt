/*
 * Singleton binding factory that binds an inflated view to FragmentSearchHomeBinding.
 */
package com.fenmebex.ui.search.home

import android.view.View
import com.fenmebex.databinding.FragmentSearchHomeBinding

internal object SearchHomeFragmentFragmentSearchHomeBindingClosure2 : (View) -> FragmentSearchHomeBinding {
    override fun invoke(p0: View): FragmentSearchHomeBinding = FragmentSearchHomeBinding.bind(p0)
}
