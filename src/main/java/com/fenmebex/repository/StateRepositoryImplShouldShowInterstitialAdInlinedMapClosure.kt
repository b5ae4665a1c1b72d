/*
 * Turns the Int source into a Boolean flow: each collect attaches a new
 * ShouldShowInterstitialAdCollector, so the counter check and any counter write happen per
 * collection.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StateRepositoryImplShouldShowInterstitialAdInlinedMapClosure(
    private val source: Flow<Int>,
    private val repository: StateRepositoryImpl,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ShouldShowInterstitialAdCollector(collector, repository))
    }
}
