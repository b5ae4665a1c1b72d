/*
 * Hands the downstream collector and the cause of a preferences-flow failure to
 * readPreferencesOrEmpty, which decides the outcome; it keeps no state, so instances are
 * interchangeable.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import app.support.readPreferencesOrEmpty
import kotlinx.coroutines.flow.FlowCollector

/** Error handler of the preferences flow read by getStartingDebtWeightInKg. */
internal class UserPreferencesImplGetStartingDebtWeightInKgClosure : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        collector.readPreferencesOrEmpty(cause)
    }
}
