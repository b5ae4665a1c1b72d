package app.data

import app.store.StateStore
import com.fenmebex.domain.FloBubbleMode
import com.fenmebex.repository.local.FloBubbleModeFlow
import com.fenmebex.repository.local.GaugeLevelFlow
import com.fenmebex.repository.local.HeartLevelFlow
import com.fenmebex.repository.local.IsNewDayFlow
import com.fenmebex.repository.local.LastDayChangeDateFlow
import com.fenmebex.repository.local.LastTwelveCommandmentsDisplayedDateTimeFlow
import com.fenmebex.repository.local.LaunchCountFlow
import com.fenmebex.repository.local.ShowCartFirstLaunchFlow
import com.fenmebex.repository.local.ShowFirstLaunchFlow
import com.fenmebex.repository.local.ShowPortionFirstLaunchFlow
import com.fenmebex.repository.local.ShowRecipeFirstLaunchFlow
import com.fenmebex.repository.local.ShowTwelveCommandmentsAgainFlow
import com.fenmebex.repository.local.TwelveCommandmentsDisplayedCountFlow

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class StateLocalDataSourceWrapper(
    val stateStore: StateStore,
) : StateLocalDataSource {

    override fun observeIsNewDay(): IsNewDayFlow {
        return IsNewDayFlow(androidx.navigation.a_2.d(stateStore.observeIsNewDay()))
    }

    override fun observeHeartLevel(): HeartLevelFlow {
        return HeartLevelFlow(androidx.navigation.a_2.d(stateStore.observeHeartLevel()))
    }

    override fun observeGaugeLevel(): GaugeLevelFlow {
        return GaugeLevelFlow(androidx.navigation.a_2.d(stateStore.observeGaugeLevel()))
    }

    override fun observeShowRecipeFirstLaunch(): ShowRecipeFirstLaunchFlow {
        return ShowRecipeFirstLaunchFlow(androidx.navigation.a_2.d(stateStore.observeShowRecipeFirstLaunch()))
    }

    override fun observeShowFirstLaunch(): ShowFirstLaunchFlow {
        return ShowFirstLaunchFlow(androidx.navigation.a_2.d(stateStore.observeShowFirstLaunch()))
    }

    override fun observeShowCartFirstLaunch(): ShowCartFirstLaunchFlow {
        return ShowCartFirstLaunchFlow(androidx.navigation.a_2.d(stateStore.observeShowCartFirstLaunch()))
    }

    override fun observeShowPortionFirstLaunch(): ShowPortionFirstLaunchFlow {
        return ShowPortionFirstLaunchFlow(androidx.navigation.a_2.d(stateStore.observeShowPortionFirstLaunch()))
    }

    override fun observeTwelveCommandmentsDisplayedCount(): TwelveCommandmentsDisplayedCountFlow {
        return TwelveCommandmentsDisplayedCountFlow(androidx.navigation.a_2.d(stateStore.observeTwelveCommandmentsDisplayedCount()))
    }

    override fun observeShowTwelveCommandmentsAgain(): ShowTwelveCommandmentsAgainFlow {
        return ShowTwelveCommandmentsAgainFlow(androidx.navigation.a_2.d(stateStore.observeShowTwelveCommandmentsAgain()))
    }

    override fun observeFloBubbleMode(): FloBubbleModeFlow {
        return FloBubbleModeFlow(androidx.navigation.a_2.d(stateStore.observeFloBubbleMode()))
    }

    override fun observeLastDayChangeDate(): LastDayChangeDateFlow {
        return LastDayChangeDateFlow(androidx.navigation.a_2.d(stateStore.observeLastDayChangeDate()), this)
    }

    override fun observeLastTwelveCommandmentsDisplayedDateTime(): LastTwelveCommandmentsDisplayedDateTimeFlow {
        return LastTwelveCommandmentsDisplayedDateTimeFlow(androidx.navigation.a_2.d(stateStore.observeLastTwelveCommandmentsDisplayedDateTime()))
    }

    override fun observeLaunchCount(): LaunchCountFlow {
        return LaunchCountFlow(androidx.navigation.a_2.d(stateStore.observeLaunchCount()))
    }

    override suspend fun setIsNewDay(isNewDay: Boolean) {
        stateStore.setIsNewDay(isNewDay)
    }

    override suspend fun setHeartLevel(heartLevel: Int) {
        stateStore.setHeartLevel(heartLevel)
    }

    override suspend fun setGaugeLevel(gaugeLevel: Int) {
        stateStore.setGaugeLevel(gaugeLevel)
    }

    override suspend fun clearState() {
        stateStore.clearState()
    }

    override suspend fun setShowRecipeFirstLaunch() {
        stateStore.setShowRecipeFirstLaunch()
    }

    override suspend fun setShowFirstLaunch() {
        stateStore.setShowFirstLaunch()
    }

    override suspend fun setShowCartFirstLaunch() {
        stateStore.setShowCartFirstLaunch()
    }

    override suspend fun setShowPortionFirstLaunch() {
        stateStore.setShowPortionFirstLaunch()
    }

    override suspend fun setInterstitialAdCount(interstitialAdCount: Int) {
        stateStore.setInterstitialAdCount(interstitialAdCount)
    }

    override suspend fun setFloBubbleMode(floBubbleMode: FloBubbleMode) {
        val code = floBubbleMode.code
        stateStore.setFloBubbleMode(code)
    }

    override suspend fun setLastDayChangeDate(lastDayChangeDate: LocalDate) {
        val text = DateTimeFormatter.ISO_LOCAL_DATE.format(lastDayChangeDate)
        stateStore.setLastDayChangeDate(text)
    }

    override suspend fun setLastTwelveCommandmentsDisplayedDateTime(lastTwelveCommandmentsDisplayedDateTime: OffsetDateTime) {
        val text = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(lastTwelveCommandmentsDisplayedDateTime)
        stateStore.setLastTwelveCommandmentsDisplayedDateTime(text)
    }

    override suspend fun setLaunchCount(launchCount: Int) {
        stateStore.setLaunchCount(launchCount)
    }
}
