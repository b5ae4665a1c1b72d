package settingstabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenmebex.R
import com.fenmebex.ui.settings.information.InformationFragment
import com.fenmebex.ui.settings.notifications.NotificationsFragment
import com.fenmebex.ui.settings.parameters.ParametersFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The settings pager: parameters, notifications, information. */
class SettingsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ParametersFragment()
        1 -> NotificationsFragment()
        else -> InformationFragment()
    }

    fun titleAt(position: Int): Int = when (position) {
        0 -> R.string.settings_tab_parameters
        1 -> R.string.settings_tab_notifications
        else -> R.string.settings_tab_information
    }
}

/** Titles the settings tabs. */
class SettingsTabStrategy(private val adapter: SettingsPagerAdapter, private val fragment: Fragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(adapter.titleAt(position))
    }
}
