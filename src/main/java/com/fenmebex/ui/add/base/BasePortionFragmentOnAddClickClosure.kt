/*
 * Adds portion items for the fragment's recipe id and item index, then reports the outcome; every
 * value it reads comes from the fragment at the moment the coroutine runs.
 */
package com.fenmebex.ui.add.base

import kotlinx.coroutines.CoroutineScope

internal class BasePortionFragmentOnAddClickClosure(
    val fragment: BasePortionFragment,
    val itemIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fetchPortionItems =
            fragment.fetchPortionItemsById(fragment.recipeId, itemIndex, fragment.manualPortionAmount, fragment.portionAmount)
        val message = fetchPortionItems.message
        if (message != null) {
            fragment.showToast(message)
        }
        // The message toast comes first, whatever the outcome; opening the custom recipe and
        // tracking happen only on success.
        if (fetchPortionItems.isSuccess) {
            fragment.openCustomRecipe()
            fragment.context?.let { context ->
                fragment.trackingManager.trackPortionAdded(context, fragment.entryIndex, fragment.checkedPresetIndex)
            }
        }
    }
}
