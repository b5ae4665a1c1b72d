/*
 * Builds the settings screen as paged tabs. The view pager gets its pages from a
 * SettingsPagerAdapter, and TabLayoutMediator links it to the tab row, with SettingsTabStrategy
 * setting up each tab.
 */
package com.fenmebex.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSettingsBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.ViewPager2LifecycleObserver
import settingstabs.SettingsPagerAdapter
import settingstabs.SettingsTabStrategy

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    private val fragmentSettingsBinding: FragmentSettingsBinding by FragmentViewBindingProperty(FragmentSettingsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val settingsPagerAdapter = SettingsPagerAdapter(this)
        fragmentSettingsBinding.settingsViewPager.adapter = settingsPagerAdapter
        fragmentSettingsBinding.settingsViewPager.also {
            val pid = ViewPager2LifecycleObserver(it)
            // The observer is added to the fragment's own lifecycle, not to the view lifecycle
            // owner.
            lifecycle.addObserver(pid)
        }
        // The adapter must be set before attach(), because TabLayoutMediator.attach throws when
        // the ViewPager2 has no adapter.
        TabLayoutMediator(
                fragmentSettingsBinding.settingsTabs,
                fragmentSettingsBinding.settingsViewPager,
                SettingsTabStrategy(settingsPagerAdapter, this)
        ).also { it.attach() }
    }
}
