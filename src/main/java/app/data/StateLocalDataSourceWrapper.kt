/*
 * Adapts the raw values of StateStore to the StateLocalDataSource contract. Each observe method
 * drops repeated raw values with distinctUntilChanged and then swaps a missing value for a
 * default. Each setter writes one value straight through. The setters that take a LocalDate or an
 * OffsetDateTime write ISO text, which the matching observers parse back.
 */
package app.data

import app.preferences.StateStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import com.fenmebex.domain.FloBubbleMode

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class StateLocalDataSourceWrapper(
    val stateStore: StateStore,
) : StateLocalDataSource {

    /**
     * Because duplicates are removed before the null default is applied, a raw null followed by a
     * raw false still emits false twice.
     */
    override fun observeIsNewDay(): Flow<Boolean> {
        return stateStore.isNewDay.distinctUntilChanged().map { it ?: false }
    }

    override fun observeHeartLevel(): Flow<Int> {
        return stateStore.getHeartLevel().distinctUntilChanged().map { it ?: 0 }
    }

    override fun observeGaugeLevel(): Flow<Int> {
        return stateStore.getGaugeLevel().distinctUntilChanged().map { it ?: 0 }
    }

    /**
     * The four first-launch flags read as true until their setter has run once.
     */
    override fun observeShowRecipeFirstLaunch(): Flow<Boolean> {
        return stateStore.getShowRecipeFirstLaunch().distinctUntilChanged().map { it ?: true }
    }

    override fun observeShowFirstLaunch(): Flow<Boolean> {
        return stateStore.getShowFirstLaunch().distinctUntilChanged().map { it ?: true }
    }

    override fun observeShowCartFirstLaunch(): Flow<Boolean> {
        return stateStore.getShowCartFirstLaunch().distinctUntilChanged().map { it ?: true }
    }

    override fun observeShowPortionFirstLaunch(): Flow<Boolean> {
        return stateStore.getShowPortionFirstLaunch().distinctUntilChanged().map { it ?: true }
    }

    override fun observeTwelveCommandmentsDisplayedCount(): Flow<Int> {
        return stateStore.getTwelveCommandmentsDisplayedCount().distinctUntilChanged().map { it ?: 0 }
    }

    override fun observeShowTwelveCommandmentsAgain(): Flow<Boolean> {
        return stateStore.getShowTwelveCommandmentsAgain().distinctUntilChanged().map { it ?: true }
    }

    /**
     * A missing code, or one that byCode has no entry for, is read as INSTAGRAM.
     */
    override fun observeFloBubbleMode(): Flow<FloBubbleMode> {
        return stateStore.getFloBubbleMode().distinctUntilChanged().map { code -> code?.let { FloBubbleMode.byCode[it] } ?: FloBubbleMode.INSTAGRAM }
    }

    /**
     * The stored text is in ISO_LOCAL_DATE form, the form LocalDate.parse expects by default.
     */
    override fun observeLastDayChangeDate(): Flow<LocalDate> {
        return stateStore.getLastDayChangeDate().distinctUntilChanged().map { text ->
            // No day change recorded yet: today is stored first
            text?.let { LocalDate.parse(it) } ?: LocalDate.now().also { setLastDayChangeDate(it) }
        }
    }

    /**
     * The value stays null until a display time has been written; there is no default.
     */
    override fun observeLastTwelveCommandmentsDisplayedDateTime(): Flow<OffsetDateTime?> {
        return stateStore.getLastTwelveCommandmentsDisplayedDateTime().distinctUntilChanged().map { text ->
            text?.let { OffsetDateTime.parse(it) }
        }
    }

    override fun observeLaunchCount(): Flow<Int> {
        return stateStore.getLaunchCount().distinctUntilChanged().map { it ?: 0 }
    }

    override suspend fun setIsNewDay(isNewDay: Boolean) {
        stateStore.setNewDay(isNewDay)
    }

    override suspend fun setHeartLevel(heartLevel: Int) {
        stateStore.setHeartLevel(heartLevel)
    }

    override suspend fun setGaugeLevel(gaugeLevel: Int) {
        stateStore.setGaugeLevel(gaugeLevel)
    }

    /**
     * Only the two twelve-commandments values are reset. Launch count, levels and first-launch
     * flags keep their values.
     */
    override suspend fun clearState() {
        // The twelve commandments are shown again from the start
        stateStore.setShowTwelveCommandmentsAgain(true)
        stateStore.setTwelveCommandmentsDisplayedCount(0)
    }

    /**
     * Writes false, so the observer stops reporting its default of true.
     */
    override suspend fun setShowRecipeFirstLaunch() {
        stateStore.setShowRecipeFirstLaunch(false)
    }

    override suspend fun setShowFirstLaunch() {
        stateStore.setShowFirstLaunch(false)
    }

    override suspend fun setShowCartFirstLaunch() {
        stateStore.setShowCartFirstLaunch(false)
    }

    override suspend fun setShowPortionFirstLaunch() {
        stateStore.setShowPortionFirstLaunch(false)
    }

    override suspend fun setInterstitialAdCount(interstitialAdCount: Int) {
        stateStore.setInterstitialAdCount(interstitialAdCount)
    }

    /**
     * Only the code is stored. observeFloBubbleMode maps it back through byCode.
     */
    override suspend fun setFloBubbleMode(floBubbleMode: FloBubbleMode) {
        val code = floBubbleMode.code
        stateStore.setFloBubbleMode(code)
    }

    override suspend fun setLastDayChangeDate(lastDayChangeDate: LocalDate) {
        // Produces text like year-month-day with no time or zone, so LocalDate.parse reads it back
        // in observeLastDayChangeDate.
        val text = DateTimeFormatter.ISO_LOCAL_DATE.format(lastDayChangeDate)
        stateStore.setLastDayChangeDate(text)
    }

    override suspend fun setLastTwelveCommandmentsDisplayedDateTime(lastTwelveCommandmentsDisplayedDateTime: OffsetDateTime) {
        // The offset is kept in the text, and OffsetDateTime.parse restores the same instant and
        // offset.
        val text = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(lastTwelveCommandmentsDisplayedDateTime)
        stateStore.setLastTwelveCommandmentsDisplayedDateTime(text)
    }

    override suspend fun setTwelveCommandmentsDisplayedCount(count: Int) {
        stateStore.setTwelveCommandmentsDisplayedCount(count)
    }

    override suspend fun setLaunchCount(launchCount: Int) {
        stateStore.setLaunchCount(launchCount)
    }

    override suspend fun setShowTwelveCommandmentsAgain(showAgain: Boolean) {
        stateStore.setShowTwelveCommandmentsAgain(showAgain)
    }
}
