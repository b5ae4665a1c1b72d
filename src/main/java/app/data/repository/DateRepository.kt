package app.data.repository

import com.fenmebex.domain.FloBubbleMode
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/** The app's state: dashboard levels, first-launch messages, twelve commandments, day change. */
interface DateRepository {
    suspend fun incrementHeartLevel(): Int
    suspend fun incrementGaugeLevel(): Int
    fun shouldShowInterstitialAd(): Flow<Boolean>
    suspend fun incrementAndGetTwelveCommandmentsDisplayedCount(): Int
    suspend fun getTwelveCommandmentsDisplayedCount(): Int
    suspend fun setFirstLaunchFlag()
    suspend fun clearFirstLaunchFlag()
    suspend fun resetTwelveCommandments()
    fun shouldShowTwelveCommandments(): Flow<Boolean>
    fun shouldShowFirstLaunch(): Flow<Boolean>
    fun shouldShowRecipeFirstLaunch(): Flow<Boolean>
    fun shouldShowPortionFirstLaunch(): Flow<Boolean>
    fun shouldShowCartFirstLaunch(): Flow<Boolean>
    val isNewDay: Flow<Boolean>
    suspend fun updateLastSeenDate()
    val lastSeenDate: Flow<LocalDate?>
    val heartLevel: Flow<Int>
    val gaugeLevel: Flow<Int>
    val floBubbleMode: Flow<FloBubbleMode>
    suspend fun setFloBubbleMode(mode: FloBubbleMode)
    suspend fun setIsNewDay(isNewDay: Boolean)
    suspend fun setDoNotShowTwelveCommandments()
}
