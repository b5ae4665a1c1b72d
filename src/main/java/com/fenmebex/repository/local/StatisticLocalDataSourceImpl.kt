package com.fenmebex.repository.local

import com.fenmebex.ui.statistics.StatisticFrequency
import com.fenmebex.ui.statistics.StatisticMode
import d.i_2
import datasource.StatisticDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import storage.StatisticPreferences

/**
 * Local data source for the statistic settings, backed by [StatisticPreferences]
 * */

class StatisticLocalDataSourceImpl(
    val preferences: StatisticPreferences
) : StatisticDataSource {

    /**
     * Get the currently selected [StatisticFrequency]
     * */
    override fun getStatisticFrequency(): Flow<StatisticFrequency> {
        // Missing or unknown ids fall back to the default frequency
        return i_2.h(preferences.getStatisticFrequencyId()).map { id ->
            id?.let {
                // The elvis covers the whole let, so a null from this lookup also yields
                // SEVEN_DAYS, not just a null stored id.
                StatisticFrequency[it]
            } ?: StatisticFrequency.SEVEN_DAYS
        }
    }

    /**
     * Get the currently selected [StatisticMode]
     * */
    override fun getStatisticMode(): Flow<StatisticMode> {
        // Missing or unknown ids fall back to the default mode
        return i_2.h(preferences.getStatisticModeId()).map { id ->
            id?.let {
                // As with frequency, a null from this lookup also falls through to
                // CALORIE_CONSUMPTION.
                StatisticMode[it]
            } ?: StatisticMode.CALORIE_CONSUMPTION
        }
    }

    /**
     * Sets the currently selected statistic mode
     * */
    override suspend fun setStatisticMode(mode: StatisticMode) {
        // Only the id is persisted, so changing a mode's id makes saved choices read back
        // differently.
        preferences.setStatisticModeId(mode.id)
    }

    /**
     * Sets the currently selected [StatisticFrequency]
     * */
    override suspend fun setStatisticFrequency(frequency: StatisticFrequency) {
        // Only the id is stored; the getter maps it back through StatisticFrequency lookup.
        preferences.setStatisticFrequencyId(frequency.id)
    }

}
