/*
 * Starts ScannedCollectLambda each time the fragment reaches RESUMED; repeatOnLifecycle cancels
 * that collection when the fragment drops below RESUMED and restarts it on resume.
 */
package com.fenmebex.ui.search.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class SearchHomeFragmentOnScannedFoodSelectedClosure(private val fragment: SearchHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, ScannedCollectLambda(fragment))
    }
}
