/*
 * Base for a fixed three-page ViewPager2 adapter. Subclasses only supply one fragment per page,
 * while the position mapping and the count stay final here. The context attach and detach hooks
 * are declared for subclasses, and nothing in this class calls them.
 */
package app.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BasePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    final override fun createFragment(position: Int) = when (position) {
        0 -> createFirstFragment()
        1 -> createSecondFragment()
        2 -> createThirdFragment()
        else -> throw IllegalArgumentException("Invalid position $position.")
    }

    final override fun getItemCount() = 3

    abstract fun createFirstFragment(): Fragment

    abstract fun createSecondFragment(): Fragment

    abstract fun createThirdFragment(): Fragment

    abstract fun onContextAttached(context: Context)

    abstract fun onContextDetached(context: Context)
}
