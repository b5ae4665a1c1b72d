/*
 * Turns a pager selection into a bubble mode: position 0 maps to INSTAGRAM and any other position
 * maps to COMMENTS, which is passed to the listener.
 */
package com.fenmebex.ui.dashboard.bubble

import androidx.viewpager2.widget.ViewPager2
import com.fenmebex.domain.FloBubbleMode

class FloBubbleModeListener(
    private val listener: (FloBubbleMode) -> Unit,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val floBubbleMode = when (position) {
            0 -> FloBubbleMode.INSTAGRAM
            else -> FloBubbleMode.COMMENTS
        }
        listener(floBubbleMode)
    }
}
