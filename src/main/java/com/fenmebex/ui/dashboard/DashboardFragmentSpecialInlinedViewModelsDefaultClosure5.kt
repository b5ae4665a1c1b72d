/*
 * Chooses the view model factory: the lazily resolved owner's default factory when it offers one,
 * otherwise the fragment's own default factory.
 */
package com.fenmebex.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DashboardFragmentSpecialInlinedViewModelsDefaultClosure5(private val fragment : Fragment, private val owner : Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory
{
	override fun invoke() : ViewModelProvider.Factory
	{
		val storeOwner       :  ViewModelStoreOwner                       = owner.value
		val activityFactory:  ViewModelProvider.Factory? =         (storeOwner as?    HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
		// The fragment's factory is used when the owner does not implement
		// HasDefaultViewModelProviderFactory.
		return  activityFactory ?: fragment.defaultViewModelProviderFactory
	}
}
