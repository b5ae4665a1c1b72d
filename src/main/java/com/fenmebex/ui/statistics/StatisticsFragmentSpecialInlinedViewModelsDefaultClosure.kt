/*
 * Returns the fragment it was built with, for use as the default owner producer.
 */
package com.fenmebex.ui.statistics

import androidx.fragment.app.Fragment

class StatisticsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
