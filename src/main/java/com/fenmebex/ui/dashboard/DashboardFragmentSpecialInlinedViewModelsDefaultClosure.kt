/*
 * Returns the captured fragment each time it is invoked.
 */
package com.fenmebex.ui.dashboard

import androidx.fragment.app.Fragment

class DashboardFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment : Fragment) : () -> Fragment
{
	override fun invoke() : Fragment
		= fragment
}
