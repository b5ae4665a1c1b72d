package app.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Single-method interface that yields a Boolean flow, so a lambda can implement it.
 */
fun interface SettingsFlowSource {
    fun shouldShowSettings(): Flow<Boolean>
}
