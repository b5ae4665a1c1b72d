/*
 * Runs collectSaveCustomFood each time the fragment reaches RESUMED, cancels it when the fragment
 * drops below that state, and starts it again on the next resume.
 */
package com.fenmebex.ui.save.food

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class SaveCustomFoodFragmentInitSaveCustomFoodClosure(
    private val fragment: SaveCustomFoodFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.collectSaveCustomFood()
        }
    }
}
