/*
 * Turns a flow of preferences snapshots into a Boolean? flow by collecting the upstream through a
 * ShowPortionFirstLaunchCollector.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowPortionFirstLaunchFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call starts its own upstream collection with a new wrapper around the given
        // collector.
        upstream.collect(ShowPortionFirstLaunchCollector(collector))
    }
}
