/*
 * Coroutine body launched by the delete dialog: it deletes the scanned food, then navigates up,
 * then logs the deletion only while the fragment still has a context. If the delete call throws,
 * the navigation and logging steps are skipped.
 */
package com.fenmebex.ui.add.food.scanned

import app.model.ScannedFood
import kotlinx.coroutines.CoroutineScope
import support.navigateUpSafely

internal class ScannedFoodPortionFragmentDeleteScannedFoodClosure1x1(
    private val fragment: ScannedFoodPortionFragment,
    private val scannedFood: ScannedFood,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.useCaseDependencies.scannedFoodDeleter.delete(scannedFood.id)
        navigateUpSafely(fragment)
        fragment.context?.let { context -> fragment.navigationController().logDelete(context) }
    }
}
