/*
 * Launches SearchFoodFragmentInitFoodsClosure1x1 each time the fragment reaches RESUMED and
 * cancels it when the fragment leaves that state, suspending until the lifecycle is destroyed.
 */
package com.fenmebex.ui.search.food

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class SearchFoodFragmentInitFoodsClosure(private val fragment: SearchFoodFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, SearchFoodFragmentInitFoodsClosure1x1(fragment))
    }
}
