/*
 * Turns the fragment's raw query stream into normalized, de-duplicated, debounced queries, skips
 * the first one, and hands the rest to SearchQueryCollector.
 */
package com.fenmebex.ui.search.food

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import text.normalizeText

class SearchFoodFragmentInitSearchBarClosure(private val fragment: SearchFoodFragment) : suspend (CoroutineScope) -> Unit {

    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) {
        // Equal consecutive normalized queries are skipped; debounce passes a value only after 100
        // ms of quiet, so "a", "ap", "app" typed 50 ms apart yield just "app".
        fragment.searchQueryFlow
            .map { normalizeText(it) }
            .distinctUntilChanged()
            // Drops the first query, lets every later one through
            .filter {
                val b = fragment.searchInitialized
                // The flag lives on the fragment, so if it is already true, this pipeline lets the
                // first query through.
                fragment.searchInitialized = true
                b
            }
            .debounce(100.milliseconds)
            .collect(SearchQueryCollector(fragment))
    }
}
