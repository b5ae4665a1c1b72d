package app.preferences

import android.content.Context
import com.fenmebex.repository.local.preferences.applicationDataStore

/** The [ApplicationPreferences] over the `application_preferences` DataStore (migrated from SharedPreferences). */
class PreferencesDataStore(context: Context) : ApplicationPreferences {
    val dataStore = context.applicationDataStore
}
