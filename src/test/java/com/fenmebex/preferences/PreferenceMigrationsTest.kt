package com.fenmebex.preferences

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import org.robolectric.RuntimeEnvironment
import app.preferences.migrations.LastDayChangeDateMigration
import app.preferences.migrations.LastTwelveCommandmentsDateMigration
import com.fenmebex.repository.local.preferences.UserPreferencesImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceMigrationsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun oldUserSharedPreferencesAreMigratedOnFirstRead() = runBlocking {
        context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit()
            .putLong("starting_date_of_debt", 1_765_238_400_000L) // 2025-12-09T00:00Z
            .putFloat("starting_weight_in_debt", 80.5f)
            .putLong("daily_calories_budget", 2100L)
            .commit()
        val store = UserPreferencesImpl(context)
        assertEquals("2025-12-09", store.startingDateOfDebt.first())
        assertEquals(80.5f, store.startingDebtWeightInKg.first())
        assertEquals(2100L, store.dailyCaloriesBudget.first())
        // the SharedPreferences migration removes what it moved
        assertFalse(context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).contains("starting_weight_in_debt"))
    }

    @Test
    fun stateDatesMigrateFromEpochMillisExactlyOnce() = runBlocking {
        val old = mutablePreferencesOf(
            longPreferencesKey("last_day_change_date") to 1_765_238_400_000L,
            longPreferencesKey("last_twelve_commandments_displayed_date") to 1_765_288_800_000L, // 2025-12-09T14:00Z
        )
        val dayChange = LastDayChangeDateMigration()
        val commandments = LastTwelveCommandmentsDateMigration()
        assertTrue(dayChange.shouldMigrate(old))
        assertTrue(commandments.shouldMigrate(old))

        val migrated = commandments.migrate(dayChange.migrate(old))

        assertEquals("2025-12-09", migrated[stringPreferencesKey("last_day_change_date")])
        assertEquals("2025-12-09T14:00:00Z", migrated[stringPreferencesKey("last_twelve_commandments_displayed_datetime")])
        assertNull(migrated.asMap().keys.find { it.name == "last_twelve_commandments_displayed_date" })
        assertFalse(dayChange.shouldMigrate(migrated))
        assertFalse(commandments.shouldMigrate(migrated))
    }
}
