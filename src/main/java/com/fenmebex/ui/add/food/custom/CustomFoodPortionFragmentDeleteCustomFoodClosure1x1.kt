/*
 * Deletes the given custom food by id through the fragment's use cases. It then navigates up and,
 * only if the fragment still has a context, tells the host.
 */
package com.fenmebex.ui.add.food.custom

import app.model.CustomFood
import app.support.navigateUpSafely
import kotlinx.coroutines.CoroutineScope

internal class CustomFoodPortionFragmentDeleteCustomFoodClosure1x1(
    private val fragment: CustomFoodPortionFragment,
    val food: CustomFood
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.useCases.deleteCustomFood(food.id)
        fragment.navigateUpSafely()
        fragment.context?.let { fragment.host().onCustomFoodDeleted(it) }
    }
}
