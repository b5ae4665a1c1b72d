/*
 * Turns the fragment supplier's result into a ViewModelStoreOwner by cast, which throws if the
 * supplied object is not one.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.ViewModelStoreOwner

class DashboardFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer : DashboardFragmentSpecialInlinedViewModelsDefaultClosure) : () -> ViewModelStoreOwner
{
	private val ownerProducer : () -> Any = ownerProducer
	
	override fun invoke() : ViewModelStoreOwner
		= ownerProducer() as ViewModelStoreOwner
}
