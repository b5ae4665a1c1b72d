/*
 * Turns a stream of preferences snapshots into the stored select-portion first-launch flag, one
 * value per snapshot.
 */
package com.fenmebex.repository.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A snapshot where this key has never been written yields null rather than a default flag.
 */
fun Flow<Preferences>.mapShowPortionFirstLaunch(): Flow<Boolean?> = map { preferences ->
    preferences[StatePreferencesImpl.PreferenceKeys.showSelectPortionFirstLaunch]
}
