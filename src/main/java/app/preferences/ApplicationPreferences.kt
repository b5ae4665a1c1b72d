package app.preferences

/** The application-wide preferences (the `application_preferences` store), kept by [PreferencesDataStore]. */
interface ApplicationPreferences
