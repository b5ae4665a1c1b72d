/*
 * Persists and exposes app state through one StateLocalDataSource: wrapping heart and gauge
 * counters, per-screen first-launch flags, the last day-change date, the bubble mode and a display
 * schedule for the twelve commandments. Property getters hand back the data source's flows
 * directly, while the increment methods read the current value once with first() and then write
 * the new one. The schedule combines three stored flows and passes each set of values to the
 * suspend overload of shouldShowTwelveCommandments, which may itself write the display time.
 */
package com.fenmebex.repository

import com.fenmebex.domain.FloBubbleMode
import app.data.StateLocalDataSource
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.notifications.Clock
import app.data.repository.DateRepository

/**
 * Implementation of the [DateRepository] backed by the local state data source.
 *
 * @param localDataSource The data source for local state operations.
 */
class StateRepositoryImpl(
    internal val localDataSource: StateLocalDataSource
) : DateRepository {

    // The state data source, as the first-launch and interstitial-ad collectors name it
    internal val dataStore: StateLocalDataSource get() = localDataSource

    override suspend fun incrementHeartLevel(): Int {
        val current = localDataSource.observeHeartLevel().first()
        val next = current + 1
        // Wraps after 15, so stored levels cycle 0..15; for example, 15 becomes 16, which resolves
        // to 0.
        val resolved = if (next > 15) 0 else next
        localDataSource.setHeartLevel(resolved)
        return resolved
    }

    override suspend fun incrementGaugeLevel(): Int {
        val current = localDataSource.observeGaugeLevel().first()
        val next = current + 1
        // Same wrap with a ceiling of 33, so 33 becomes 0.
        val resolved = if (next > 33) 0 else next
        localDataSource.setGaugeLevel(resolved)
        return resolved
    }

    override fun shouldShowInterstitialAd(): Flow<Boolean> =
        StateRepositoryImplShouldShowInterstitialAdInlinedMapClosure(localDataSource.observeLaunchCount(), this)

    override suspend fun incrementAndGetTwelveCommandmentsDisplayedCount(): Int {
        // The display time is stored before the count grows, so the schedule measures the next
        // interval from this showing, using the new count as its index.
        localDataSource.setLastTwelveCommandmentsDisplayedDateTime(Clock.now())
        val newCount = localDataSource.observeTwelveCommandmentsDisplayedCount().first() + 1
        localDataSource.setTwelveCommandmentsDisplayedCount(newCount)
        return newCount
    }

    override suspend fun getTwelveCommandmentsDisplayedCount(): Int {
        return localDataSource.observeTwelveCommandmentsDisplayedCount().first()
    }

    /**
     * The first-launch flag is stored as the isNewDay value, the same one setIsNewDay writes.
     */
    override suspend fun setFirstLaunchFlag() {
        localDataSource.setIsNewDay(true)
    }

    override suspend fun clearFirstLaunchFlag() {
        localDataSource.setIsNewDay(false)
    }

    override suspend fun resetTwelveCommandments() {
        localDataSource.clearState()
    }

    override fun shouldShowTwelveCommandments(): Flow<Boolean> {
        return combine(
            localDataSource.observeTwelveCommandmentsDisplayedCount(),
            localDataSource.observeShowTwelveCommandmentsAgain(),
            localDataSource.observeLastTwelveCommandmentsDisplayedDateTime(),
            StateRepositoryImplShouldShowTwelveCommandmentsClosure(this)
        )
    }

    /**
     * Shown only in the morning, fewer than three times, and once the interval for the
     * current display count has elapsed; the first check only records the current time.
     */
    internal suspend fun shouldShowTwelveCommandments(
        launchCount: Int,
        showAgainEnabled: Boolean,
        lastDisplayed: OffsetDateTime?
    ): Boolean {
        // A count of 3 or more returns here, which also keeps intervalDays[launchCount] inside its
        // three entries.
        if (launchCount >= 3 || !showAgainEnabled) return false

        // The AM_PM field is AM for hours 0 to 11 in the default time zone and locale calendar.
        val hour = Calendar.getInstance()[Calendar.AM_PM]
        if (hour != Calendar.AM) return false

        if (lastDisplayed != null) {
            // For example, with a count of 1 the interval is 15 days, so the result is true only
            // if the last display was more than 15 days before now.
            return lastDisplayed.isBefore(Clock.now().minusDays(intervalDays[launchCount]))
        }
        // With no stored time, this check records now and says no, so the first showing waits at
        // least seven days after it.
        localDataSource.setLastTwelveCommandmentsDisplayedDateTime(Clock.now())
        return false
    }

    override fun shouldShowFirstLaunch(): Flow<Boolean> {
        // Each true value calls setShowFirstLaunch before being passed on, while false passes
        // through untouched; the cart flow below works the same way.
        return localDataSource.observeShowFirstLaunch().map { value ->
            if (value) localDataSource.setShowFirstLaunch()
            value
        }
    }

    override fun shouldShowRecipeFirstLaunch(): Flow<Boolean> {
        return StateRepositoryImplShouldShowRecipeFirstLaunchInlinedMapClosure(localDataSource.observeShowRecipeFirstLaunch(), this)
    }

    override fun shouldShowPortionFirstLaunch(): Flow<Boolean> {
        return StateRepositoryImplShouldShowPortionFirstLaunchInlinedMapClosure(localDataSource.observeShowPortionFirstLaunch(), this)
    }

    override fun shouldShowCartFirstLaunch(): Flow<Boolean> {
        return localDataSource.observeShowCartFirstLaunch().map { value ->
            if (value) localDataSource.setShowCartFirstLaunch()
            value
        }
    }

    override val isNewDay: Flow<Boolean>
        get() = localDataSource.observeIsNewDay()

    override suspend fun updateLastSeenDate() {
        localDataSource.setLastDayChangeDate(Clock.today())
    }

    override val lastSeenDate: Flow<LocalDate?>
        get() = localDataSource.observeLastDayChangeDate()

    override val heartLevel: Flow<Int>
        get() = localDataSource.observeHeartLevel()

    override val gaugeLevel: Flow<Int>
        get() = localDataSource.observeGaugeLevel()

    override val floBubbleMode: Flow<FloBubbleMode>
        get() = localDataSource.observeFloBubbleMode()

    override suspend fun setFloBubbleMode(mode: FloBubbleMode) {
        localDataSource.setFloBubbleMode(mode)
    }

    override suspend fun setIsNewDay(isNewDay: Boolean) {
        localDataSource.setIsNewDay(isNewDay)
    }

    private companion object {
        /**
         * Indexed by the display count, giving the days to wait before the first, second and third
         * showing.
         */
        val intervalDays = longArrayOf(7, 15, 30)
    }

    /**
     * With show-again off, the schedule returns false whatever the count or time.
     */
    override suspend fun setDoNotShowTwelveCommandments() {
        localDataSource.setShowTwelveCommandmentsAgain(false)
    }
}
