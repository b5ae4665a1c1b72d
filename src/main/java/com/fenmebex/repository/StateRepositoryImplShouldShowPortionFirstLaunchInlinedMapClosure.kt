/*
 * Turns the Boolean source into a flow whose true values first trigger setShowPortionFirstLaunch;
 * the source is collected only when collect is called on this wrapper.
 */
package com.fenmebex.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StateRepositoryImplShouldShowPortionFirstLaunchInlinedMapClosure(
    private val source: Flow<Boolean>,
    private val repository: StateRepositoryImpl,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ShouldShowPortionFirstLaunchCollector(collector, repository))
    }
}
