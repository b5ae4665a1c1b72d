/*
 * Stores notification settings, four on/off flags and one integer time, in a Preferences DataStore
 * taken from the context. Each setter writes a single key through edit. Each reader maps the
 * store's data flow down to one key's value. Before that mapping, each reader sends read
 * exceptions to readPreferencesOrEmpty. Readers and setters share only the store, so any write
 * reaches every collecting reader flow.
 */
package com.fenmebex.repository.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.preferences.NotificationPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.support.readPreferencesOrEmpty


/**
 * A [NotificationPreferences] that uses [DataStore] to manage shared preferences.
 *
 * It provides functions to read and write preferences.
 *
 * Read errors are passed to [readPreferencesOrEmpty] together with the flow's collector.
 *
 * @param context The application context, used to obtain the DataStore.
 * @see NotificationPreferences
 */
class NotificationPreferencesImpl(context: Context) : NotificationPreferences {

    /**
     * Every setter and reader in this class goes through this one store.
     */
    private val dataStore = context.notificationDataStore

    /**
     * The name strings are what is persisted, so changing one leaves values saved under the old
     * name unreachable; the Boolean and Int types must also stay as they are for existing entries
     * to be read back.
     */
    object PreferenceKeys {
        val hasFillTheCartNotificationKey = booleanPreferencesKey(name = "has_fill_the_cart_notification")
        val fillTheCartNotificationTimeKey = intPreferencesKey(name = "fill_the_cart_notification_time")
        val hasBuyTheBookNotificationKey = booleanPreferencesKey(name = "has_buy_the_book_notification")
        val hasInactivityReminderNotificationKey = booleanPreferencesKey(name = "has_inactivity_reminder_notification")
        val hasHealthAlertKey = booleanPreferencesKey(name = "has_health_alert")
    }

    override suspend fun setBuyTheBookNotification(value: Boolean) {
        // edit suspends until the change is written, and the block runs as one atomic
        // read-modify-write, so concurrent setters do not overwrite each other's keys.
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.hasBuyTheBookNotificationKey] = value
        }
    }

    /**
     * catch sits before map so that failures from the raw data stream are handled there. The value
     * is null until the setter has run once. Edits to any other key also make this flow emit
     * again, with an unchanged value.
     */
    override fun hasBuyTheBookNotification(): Flow<Boolean?> = dataStore.data
        .catch { exception -> readPreferencesOrEmpty(exception) }
        .map { preferences -> preferences[PreferenceKeys.hasBuyTheBookNotificationKey] }

    override fun hasInactivityReminderNotification(): Flow<Boolean?> = dataStore.data
        .catch { exception -> readPreferencesOrEmpty(exception) }
        .map { preferences -> preferences[PreferenceKeys.hasInactivityReminderNotificationKey] }

    override suspend fun setHealthAlert(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.hasHealthAlertKey] = value
        }
    }

    override fun hasHealthAlert(): Flow<Boolean?> = dataStore.data
        .catch { exception -> readPreferencesOrEmpty(exception) }
        .map { preferences -> preferences[PreferenceKeys.hasHealthAlertKey] }

    override suspend fun setFillTheCartNotification(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.hasFillTheCartNotificationKey] = value
        }
    }

    override fun hasFillTheCartNotification(): Flow<Boolean?> = dataStore.data
        .catch { exception -> readPreferencesOrEmpty(exception) }
        .map { preferences -> preferences[PreferenceKeys.hasFillTheCartNotificationKey] }

    /**
     * No range check is applied, so any Int, including zero or a negative number, is stored as
     * given.
     */
    override suspend fun setFillTheCartNotificationTime(time: Int) {
        dataStore.edit { preferences ->
            preferences[PreferenceKeys.fillTheCartNotificationTimeKey] = time
        }
    }

    /**
     * Returns null until setFillTheCartNotificationTime has been called, so callers must supply
     * their own default.
     */
    override fun getFillTheCartNotificationTime(): Flow<Int?> = dataStore.data
        .catch { exception -> readPreferencesOrEmpty(exception) }
        .map { preferences -> preferences[PreferenceKeys.fillTheCartNotificationTimeKey] }
}
