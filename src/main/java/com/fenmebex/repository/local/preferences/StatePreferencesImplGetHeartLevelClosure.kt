package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import app.support.PreferenceErrorHelper

// Error handler applied to the preferences flow before the heart level is read.
internal class StatePreferencesImplGetHeartLevelClosure : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    /**
     * The signature matches a Flow.catch action. Any cause reaches the helper here with no type
     * check.
     */
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        PreferenceErrorHelper.readPreferencesOrEmpty(collector, cause)
    }
}
