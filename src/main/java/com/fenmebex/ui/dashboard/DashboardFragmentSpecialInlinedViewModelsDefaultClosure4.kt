/*
 * Builds creation extras from the lazily resolved owner, using its default extras when it provides
 * a default factory.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DashboardFragmentSpecialInlinedViewModelsDefaultClosure4(private val owner : Lazy<ViewModelStoreOwner>) : () -> CreationExtras
{
	override fun invoke() : CreationExtras
	{
		val storeOwner : ViewModelStoreOwner = owner.value
		val activityExtras : CreationExtras? =
			(storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
		// Owners without a default factory, and null extras, both yield CreationExtras.Empty
		// rather than null.
		return activityExtras ?: CreationExtras.Empty
	}
}
