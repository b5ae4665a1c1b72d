/*
 * Turns a flow of preferences snapshots into an Int? flow holding
 * twelveCommandmentsDisplayedCount, by way of TwelveCommandmentsDisplayedCountCollector.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TwelveCommandmentsDisplayedCountFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Each collect call starts its own upstream collection with a new collector wrapper.
        upstream.collect(TwelveCommandmentsDisplayedCountCollector(collector))
    }
}
