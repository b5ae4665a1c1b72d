package app.data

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

interface StateLocalDataSource {
    fun observeIsNewDay(): IsNewDayFlow
    fun observeHeartLevel(): HeartLevelFlow
    fun observeGaugeLevel(): GaugeLevelFlow
    fun observeFloBubbleMode(): FloBubbleModeFlow
    fun observeLastDayChangeDate(): LastDayChangeDateFlow
    fun observeTwelveCommandmentsDisplayedCount(): TwelveCommandmentsDisplayedCountFlow
    fun observeLaunchCount(): LaunchCountFlow

    suspend fun setHeartLevel(heartLevel: Int)
    suspend fun setGaugeLevel(gaugeLevel: Int)
    suspend fun setShowCartFirstLaunch()
    fun observeShowRecipeFirstLaunch(): ShowRecipeFirstLaunchFlow

    fun observeShowFirstLaunch(): ShowFirstLaunchFlow
    fun observeShowTwelveCommandmentsAgain(): ShowTwelveCommandmentsAgainFlow
    fun observeLastTwelveCommandmentsDisplayedDateTime(): LastTwelveCommandmentsDisplayedDateTimeFlow
    suspend fun setIsNewDay(isNewDay: Boolean)
    suspend fun setShowRecipeFirstLaunch()
    suspend fun clearState()
    suspend fun setShowPortionFirstLaunch()
    fun observeShowCartFirstLaunch(): ShowCartFirstLaunchFlow

    suspend fun setInterstitialAdCount(count: Int)
    suspend fun setFloBubbleMode(floBubbleMode: FloBubbleMode)
    suspend fun setLaunchCount(count: Int)
    suspend fun setShowFirstLaunch()
    fun observeShowPortionFirstLaunch(): ShowPortionFirstLaunchFlow

    suspend fun setLastDayChangeDate(dateTime: LocalDate)
    suspend fun setLastTwelveCommandmentsDisplayedDateTime(dateTime: OffsetDateTime)
}
