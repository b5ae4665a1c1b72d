/*
 * Adapts StateDataStore to the StateLocalDataSource contract: reads are exposed as Flows built
 * from the store's values through toFlow, and writes are suspend calls passed straight to the
 * store. Date-times are persisted as epoch milliseconds and rebuilt at UTC, the heart and gauge
 * levels fall back to 0 when unset, and the bubble mode is stored as its value and mapped back to
 * a FloBubbleMode on read. Each property getter builds a new flow on every access.
 */
package com.fenmebex.repository.local

import com.fenmebex.domain.FloBubbleMode
import d.toFlow
import fa.DateProvider
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import oa.StateLocalDataSource
import ra.StateDataStore

internal class StateLocalDataSourceImpl(
    private val dataStore: StateDataStore
) : StateLocalDataSource {

    override val isNewDay: Flow<Boolean>
        get() = StateLocalDataSourceImplIsNewDayInlinedMapClosure(dataStore.isNewDay.toFlow())

    /**
     * An unset heart level reads as 0, so collectors never receive null.
     */
    override val heartLevel
        get() = dataStore.heartLevel.toFlow().map { heart -> heart ?: 0 }

    override suspend fun setLastDayChangeDateTime(time: OffsetDateTime) {
        // Only the instant is kept and the offset is dropped, so 10:00+02:00 is stored as the same
        // milliseconds as 08:00Z.
        dataStore.setLastDayChange(time.toInstant().toEpochMilli())
    }

    override suspend fun setLastTwelveCommandmentsDisplayedDateTime(time: OffsetDateTime) {
        // Same millisecond encoding as setLastDayChangeDateTime; the offset is not kept.
        dataStore.setLastTwelveCommandmentsDisplayed(time.toInstant().toEpochMilli())
    }

    override suspend fun setLastInterstitialAdDisplayDateTime(time: OffsetDateTime) {
        // Same millisecond encoding as setLastDayChangeDateTime; the offset is not kept.
        dataStore.setLastInterstitialAdDisplay(time.toInstant().toEpochMilli())
    }

    /**
     * Emits the recorded day-change time, or the current time when none is recorded yet,
     * persisting it so that later reads have a stored value to return.
     */
    override val lastDayChangeDateTime
        get() = dataStore.lastDayChange.toFlow().map { lastDayChange ->
            // No day change recorded yet: store the current time first
            if (lastDayChange == null) setLastDayChangeDateTime(DateProvider.now())
            // Stored milliseconds are rebuilt at offset UTC, so the offset the caller passed to
            // the setter is not restored, only the instant.
            val dayChangeDate =
                lastDayChange?.let { OffsetDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC) }
            // In the null case this is a separate now() call from the one just written to the
            // store.
            dayChangeDate ?: DateProvider.now()
        }

    /**
     * An unset gauge level reads as 0, matching heartLevel.
     */
    override val gaugeLevel
        get() = dataStore.gaugeLevel.toFlow().map { gauge -> gauge ?: 0 }

    /**
     * The mode is kept as its value (see setFloBubbleMode) and looked up again with
     * FloBubbleMode[]; with nothing stored the result is INSTAGRAM.
     */
    override val floBubbleMode
        get() = dataStore.floBubbleMode.toFlow().map { mode ->
            mode?.let { FloBubbleMode[mode] } ?: FloBubbleMode.INSTAGRAM
        }

    override val showRecipeFirstLaunch: Flow<Boolean>
        get() = StateLocalDataSourceImplGetShowRecipeFirstLaunchInlinedMapClosure(dataStore.showRecipeFirstLaunch.toFlow())

    override val showFirstLaunch: Flow<Boolean>
        get() = StateLocalDataSourceImplGetShowFirstLaunchInlinedMapClosure(dataStore.showFirstLaunch.toFlow())

    override val twelveCommandmentsDisplayedCount: Flow<Int>
        get() = StateLocalDataSourceImplGetTwelveCommandmentsDisplayedCountInlinedMapClosure(
            dataStore.twelveCommandmentsDisplayedCount.toFlow()
        )

    override suspend fun setFloBubbleMode(mode: FloBubbleMode) {
        // Writes mode.value, the form that floBubbleMode reads back and converts to a
        // FloBubbleMode.
        dataStore.setFloBubbleMode(mode.value)
    }

    override suspend fun setShowTwelveCommandmentsAgain(value: Boolean) {
        dataStore.setShowTwelveCommandmentsAgain(value)
    }

    override val showTwelveCommandmentsAgain: Flow<Boolean>
        get() = StateLocalDataSourceImplGetShowTwelveCommandmentsAgainInlinedMapClosure(
            dataStore.showTwelveCommandmentsAgain.toFlow()
        )

    override val lastTwelveCommandmentsDisplayedDateTime: Flow<OffsetDateTime>
        get() = StateLocalDataSourceImplGetLastTwelveCommandmentsDisplayedDateTimeInlinedMapClosure(
            dataStore.lastTwelveCommandmentsDisplayed.toFlow()
        )

    override val lastInterstitialAdDisplayDateTime: Flow<OffsetDateTime>
        get() = StateLocalDataSourceImplGetLastInterstitialAdDisplayDateTimeInlinedMapClosure(
            dataStore.lastInterstitialAdDisplay.toFlow()
        )

    override val launchCount: Flow<Int>
        get() = StateLocalDataSourceImplGetLaunchCountInlinedMapClosure(dataStore.launchCount.toFlow())

    override suspend fun setShowRecipeFirstLaunch(value: Boolean) {
        dataStore.setShowRecipeFirstLaunch(value)
    }

    override suspend fun setLaunchCount(count: Int) {
        // Stores count exactly as given; any increment is computed by the caller before this call.
        dataStore.setLaunchCount(count)
    }

    override suspend fun setShowFirstLaunch(value: Boolean) {
        dataStore.setShowFirstLaunch(value)
    }

    override suspend fun setShowCartFirstLaunch(value: Boolean) {
        dataStore.setShowCartFirstLaunch(value)
    }

    override suspend fun setTwelveCommandmentsDisplayedCount(count: Int) {
        // Stores count exactly as given; no increment happens here either.
        dataStore.setTwelveCommandmentsDisplayedCount(count)
    }

    override val showCartFirstLaunch: Flow<Boolean>
        get() = StateLocalDataSourceImplGetShowCartFirstLaunchInlinedMapClosure(dataStore.showCartFirstLaunch.toFlow())

    override suspend fun setShowPortionFirstLaunch(value: Boolean) {
        dataStore.setShowPortionFirstLaunch(value)
    }

    override val showPortionFirstLaunch: Flow<Boolean>
        get() = StateLocalDataSourceImplGetShowPortionFirstLaunchInlinedMapClosure(dataStore.showPortionFirstLaunch.toFlow())

    override suspend fun setHeartLevel(value: Int) {
        dataStore.setHeartLevel(value)
    }

    override suspend fun setGaugeLevel(value: Int) {
        dataStore.setGaugeLevel(value)
    }

    override suspend fun setIsNewDay(value: Boolean) {
        dataStore.setIsNewDay(value)
    }
}
