/*
 * Adapts a preferences flow into a flow of the stored starting debt weight by wrapping each
 * downstream collector in a StartingDebtWeightInKgCollector.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesImplGetStartingDebtWeightInKgInlinedMapClosure(val upstream: Flow<Preferences>) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) {
        val startingDebtWeightInKgCollector = StartingDebtWeightInKgCollector(collector)
        // Each collect call starts a fresh upstream collection.
        upstream.collect(startingDebtWeightInKgCollector)
    }
}
