/*
 * Suspend lambda that, when run, writes its captured query into the fragment's search query flow.
 */
package com.fenmebex.ui.search.food

import kotlinx.coroutines.CoroutineScope

internal class SearchFoodFragmentOnSearchQueryChangeClosure(
    private val fragment: SearchFoodFragment,
    private val newQuery: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.searchQueryFlow.value = newQuery
    }
}
