/*
 * Turns the Boolean source into a flow that hands each value to a new
 * ShouldShowRecipeFirstLaunchCollector, so every true value awaits setShowRecipeFirstLaunch before
 * it reaches the caller's collector.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StateRepositoryImplShouldShowRecipeFirstLaunchInlinedMapClosure(
    private val source: Flow<Boolean>,
    private val repository: StateRepositoryImpl,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            ShouldShowRecipeFirstLaunchCollector(
                downstream = collector,
                repository = repository,
            )
        )
    }
}
