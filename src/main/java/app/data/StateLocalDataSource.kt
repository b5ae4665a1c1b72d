/*
 * Declares app-wide state as reactive reads paired with suspend writes: heart and gauge levels,
 * launch and display counters, day-change and display dates, the bubble mode, and per-screen
 * first-launch flags. Collectors watch the observe flows, and the setters change the values those
 * flows report. clearState resets the stored state.
 */
package app.data

import com.fenmebex.domain.FloBubbleMode
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime

/**
 * Only the observe methods are non-suspending, so writes need a coroutine.
 */
interface StateLocalDataSource {
    fun observeIsNewDay(): Flow<Boolean>
    fun observeHeartLevel(): Flow<Int>
    fun observeGaugeLevel(): Flow<Int>
    fun observeFloBubbleMode(): Flow<FloBubbleMode>
    fun observeLastDayChangeDate(): Flow<LocalDate>
    fun observeTwelveCommandmentsDisplayedCount(): Flow<Int>
    fun observeLaunchCount(): Flow<Int>

    suspend fun setHeartLevel(heartLevel: Int)
    suspend fun setGaugeLevel(gaugeLevel: Int)
    /**
     * This setter and the other setShow...FirstLaunch setters take no argument, so the value they
     * write is fixed by the implementation.
     */
    suspend fun setShowCartFirstLaunch()
    fun observeShowRecipeFirstLaunch(): Flow<Boolean>

    fun observeShowFirstLaunch(): Flow<Boolean>
    fun observeShowTwelveCommandmentsAgain(): Flow<Boolean>
    /**
     * Unlike the other observers, this one can emit null.
     */
    fun observeLastTwelveCommandmentsDisplayedDateTime(): Flow<OffsetDateTime?>
    suspend fun setIsNewDay(isNewDay: Boolean)
    suspend fun setShowRecipeFirstLaunch()
    suspend fun clearState()
    suspend fun setShowPortionFirstLaunch()
    fun observeShowCartFirstLaunch(): Flow<Boolean>

    /**
     * The interface declares no matching observer for this count.
     */
    suspend fun setInterstitialAdCount(count: Int)
    suspend fun setFloBubbleMode(floBubbleMode: FloBubbleMode)
    suspend fun setLaunchCount(count: Int)
    suspend fun setTwelveCommandmentsDisplayedCount(count: Int)
    suspend fun setShowFirstLaunch()
    fun observeShowPortionFirstLaunch(): Flow<Boolean>

    /**
     * Takes a LocalDate even though the parameter is named dateTime.
     */
    suspend fun setLastDayChangeDate(dateTime: LocalDate)
    suspend fun setLastTwelveCommandmentsDisplayedDateTime(dateTime: OffsetDateTime)
    suspend fun setShowTwelveCommandmentsAgain(showAgain: Boolean)
}
