package tabs

import app.cart.CartDatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Names each cart tab with the label of its date. */
class CartTabConfigurationStrategy(private val adapter: CartDatePagerAdapter) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = adapter.dates[position].second
    }
}
