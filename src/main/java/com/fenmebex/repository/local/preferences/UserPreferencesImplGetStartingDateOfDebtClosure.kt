/*
 * Receives the downstream collector and the failure cause of a preferences flow and leaves the
 * handling to readPreferencesOrEmpty; being stateless, it can be shared.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import app.support.readPreferencesOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/** Error handler of the preferences flow read by getStartingDateOfDebt. */
internal class UserPreferencesImplGetStartingDateOfDebtClosure : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        collector.readPreferencesOrEmpty(cause)
    }
}
