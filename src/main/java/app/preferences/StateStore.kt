package app.preferences

import kotlinx.coroutines.flow.Flow

/**
 * The app's state (launches, day change, first-launch messages, dashboard levels, twelve commandments),
 * stored by [com.fenmebex.repository.local.preferences.StatePreferencesImpl].
 */
interface StateStore {
    val isNewDay: Flow<Boolean?>
    suspend fun setNewDay(value: Boolean)
    fun getLaunchCount(): Flow<Int?>
    suspend fun setLaunchCount(count: Int)
    fun getLastDayChangeDate(): Flow<String?>
    suspend fun setLastDayChangeDate(value: String)
    fun getShowFirstLaunch(): Flow<Boolean?>
    suspend fun setShowFirstLaunch(value: Boolean)
    fun getShowRecipeFirstLaunch(): Flow<Boolean?>
    suspend fun setShowRecipeFirstLaunch(value: Boolean)
    fun getShowPortionFirstLaunch(): Flow<Boolean?>
    suspend fun setShowPortionFirstLaunch(value: Boolean)
    fun getShowCartFirstLaunch(): Flow<Boolean?>
    suspend fun setShowCartFirstLaunch(value: Boolean)
    fun getGaugeLevel(): Flow<Int?>
    suspend fun setGaugeLevel(value: Int)
    fun getHeartLevel(): Flow<Int?>
    suspend fun setHeartLevel(value: Int)
    fun getShowTwelveCommandmentsAgain(): Flow<Boolean?>
    suspend fun setShowTwelveCommandmentsAgain(value: Boolean)
    fun getLastTwelveCommandmentsDisplayedDateTime(): Flow<String?>
    suspend fun setLastTwelveCommandmentsDisplayedDateTime(value: String)
    fun getTwelveCommandmentsDisplayedCount(): Flow<Int?>
    suspend fun setTwelveCommandmentsDisplayedCount(count: Int)
    fun getFloBubbleMode(): Flow<Int?>
    suspend fun setFloBubbleMode(value: Int)
    fun getInterstitialAdCount(): Flow<Int?>
    suspend fun setInterstitialAdCount(count: Int)
}
