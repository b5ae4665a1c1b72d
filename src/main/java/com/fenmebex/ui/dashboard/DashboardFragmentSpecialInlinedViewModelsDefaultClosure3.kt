/*
 * Resolves the lazy owner on the first call and returns its ViewModelStore, and later calls reuse
 * the same owner.
 */
package com.fenmebex.ui.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DashboardFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner : Lazy<ViewModelStoreOwner>) : () -> ViewModelStore
{
	override fun invoke() : ViewModelStore
		= owner.value.viewModelStore
}
