package com.fenmebex.ui.settings.parameters

import android.view.View
import com.fenmebex.databinding.FragmentSettingsParametersBinding

// Binds the fragment's root view to its generated view binding.
internal object ParametersFragmentFragmentParametersBindingClosure2 : (View) -> FragmentSettingsParametersBinding {
    /**
     * The view must already be the inflated settings parameters layout; bind only looks up its
     * child views.
     */
    override fun invoke(view: View): FragmentSettingsParametersBinding =
        FragmentSettingsParametersBinding.bind(view)
}
