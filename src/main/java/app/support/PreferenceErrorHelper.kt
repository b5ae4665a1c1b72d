/*
 * Error helpers for preference and database coroutines. One builds a MigrationErrorHandler from a
 * message, a callback and a Context. The other is a catch step for a preferences flow that logs
 * the error and emits empty Preferences on IOException.
 */
package app.support

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import logging.Logger
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

fun createErrorHandler(
    context: Context,
    errorMessage: String,
    errorCallback: ((Throwable) -> Unit)?
) = MigrationErrorHandler(
    message = errorMessage,
    errorCallback = errorCallback,
    context = context
)

suspend fun FlowCollector<Preferences>.readPreferencesOrEmpty(e: Throwable) {
    Logger.error(e, "Error while retrieving preferences")
    // Any error that is not an IOException is logged and then rethrown, so the flow still fails
    // for it.
    if (e is IOException) {
        emit(value = emptyPreferences())
    } else {
        throw e
    }
}

/** The helpers above under the name their callers use (`PreferenceErrorHelper.createErrorHandler(...)`). */
object PreferenceErrorHelper {
    @JvmStatic
    fun createErrorHandler(context: Context, errorMessage: String, errorCallback: ((Throwable) -> Unit)?) =
        app.support.createErrorHandler(context, errorMessage, errorCallback)

    /**
     * Calls the extension with the given collector as receiver, so the emitted empty Preferences
     * go to that collector.
     */
    suspend fun readPreferencesOrEmpty(collector: FlowCollector<Preferences>, e: Throwable) =
        collector.readPreferencesOrEmpty(e)
}
