/*
 * Fetches the search screen's native ad, registers a lifecycle observer wrapping it, keeps it on
 * the fragment, and binds it to the ad view and shows that view.
 */
package com.fenmebex.ui.search.food

import androidx.core.view.isVisible
import com.fenmebex.helpers.lifecycle.NativeAdWrapperLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import app.support.isAttached

class SearchFoodFragmentInitNativeAdClosure(private val fragment: SearchFoodFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().repositoryDependencies.adsRepository.searchFoodSingleAdLoader.fetchAd().let {
            fragment.lifecycle.addObserver(NativeAdWrapperLifecycleObserver(it))
            // The ad is stored on the fragment even when the view is not bound below.
            fragment.nativeAdLoader = it
            // Bind the ad only while the fragment is attached
            if (fragment.isAttached) with(fragment.binding.nativeAdView) {
                setNativeAd(it)
                isVisible = true
            }
        }
    }
}
