package app.preferences

import kotlinx.coroutines.flow.Flow

/** The statistics screen's mode and frequency, stored by [com.fenmebex.repository.local.preferences.StatisticPreferencesImpl]. */
interface StatisticPreferences {
    val statisticMode: Flow<Int?>
    val statisticFrequency: Flow<Int?>
    suspend fun setStatisticMode(mode: Int)
    suspend fun setStatisticFrequency(frequency: Int)
}
