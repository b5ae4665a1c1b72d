/*
 * Exposes a Preferences flow as a Boolean flow by collecting upstream through a
 * ManualModeCollector that wraps the downstream collector.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ManualModeFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    /**
     * Each call starts its own upstream collection, so separate collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ManualModeCollector(collector))
    }
}
