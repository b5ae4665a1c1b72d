/*
 * Adapts a preferences flow into a flow of the stored starting-date string by wrapping each
 * downstream collector in a StartingDateOfDebtCollector.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesImplGetStartingDateOfDebtInlinedMapClosure(val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        val startingDateOfDebtCollector = StartingDateOfDebtCollector(collector)
        // Each collect call starts a fresh upstream collection.
        upstream.collect(startingDateOfDebtCollector)
    }
}
