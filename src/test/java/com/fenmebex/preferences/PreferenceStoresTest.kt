package com.fenmebex.preferences

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.fenmebex.repository.local.preferences.NotificationPreferencesImpl
import com.fenmebex.repository.local.preferences.StatePreferencesImpl
import com.fenmebex.repository.local.preferences.StatisticPreferencesImpl
import com.fenmebex.repository.local.preferences.UserPreferencesImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceStoresTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun stateValuesSurviveANewStore() = runBlocking {
        StatePreferencesImpl(context).apply {
            setLaunchCount(3)
            setTwelveCommandmentsDisplayedCount(2)
            setShowFirstLaunch(false)
            setShowRecipeFirstLaunch(true)
            setNewDay(true)
            setLastDayChangeDate("2026-12-09")
        }
        val store = StatePreferencesImpl(context)
        assertEquals(3, store.getLaunchCount().first())
        assertEquals(2, store.getTwelveCommandmentsDisplayedCount().first())
        assertEquals(false, store.getShowFirstLaunch().first())
        assertEquals(true, store.getShowRecipeFirstLaunch().first())
        assertEquals(true, store.isNewDay.first())
        assertEquals("2026-12-09", store.getLastDayChangeDate().first())
    }

    @Test
    fun userSettingsAndDebtSurviveANewStore() = runBlocking {
        UserPreferencesImpl(context).apply {
            setSettings(1800L, 1, true, false, 72.5f)
            setImperialSystem(true)
            setRemainingCaloriesInDebt(5400L)
            setDebtStartDate(1_765_238_400_000L) // 2025-12-09T00:00Z
        }
        val store = UserPreferencesImpl(context)
        assertEquals(1800L, store.dailyCaloriesBudget.first())
        assertEquals(1, store.gender.first())
        assertEquals(true, store.isManualMode.first())
        assertEquals(true, store.hasImperialSystem.first())
        assertEquals(72.5f, store.startingDebtWeightInKg.first())
        assertEquals(5400L, store.remainingCaloriesInDebt.first())
        assertEquals("2025-12-09", store.startingDateOfDebt.first())
    }

    @Test
    fun notificationAndStatisticSettingsSurviveANewStore() = runBlocking {
        NotificationPreferencesImpl(context).apply {
            setFillTheCartNotification(true)
            setFillTheCartNotificationTime(19 * 60 + 30)
            setHealthAlert(false)
        }
        StatisticPreferencesImpl(context).apply {
            setStatisticMode(2)
            setStatisticFrequency(1)
        }
        val notifications = NotificationPreferencesImpl(context)
        assertEquals(true, notifications.hasFillTheCartNotification().first())
        assertEquals(19 * 60 + 30, notifications.getFillTheCartNotificationTime().first())
        assertEquals(false, notifications.hasHealthAlert().first())
        val statistics = StatisticPreferencesImpl(context)
        assertEquals(2, statistics.statisticMode.first())
        assertEquals(1, statistics.statisticFrequency.first())
    }
}
