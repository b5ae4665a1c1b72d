package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import app.support.readPreferencesOrEmpty

/**
 * Takes the collector and the error, the same pair a Flow.catch block receives.
 */
class ShowRecipeFirstLaunchCatch {
    // Hands errors of the preferences source to the shared handler.
    suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        cause: Throwable,
    ) {
        collector.readPreferencesOrEmpty(cause)
    }
}
