/*
 * Hands a failure from reading preferences for the manual-mode flow, with its collector and cause,
 * to PreferenceErrorHelper.readPreferencesOrEmpty.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import app.support.PreferenceErrorHelper

internal suspend fun handleManualModeError(
    collector: FlowCollector<Preferences>,
    cause: Throwable,
) {
    PreferenceErrorHelper.readPreferencesOrEmpty(collector, cause)
}
