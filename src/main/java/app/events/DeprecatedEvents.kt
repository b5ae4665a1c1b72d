/*
 * Drops app events whose names are marked deprecated, and records per-event lists of deprecated
 * parameter names, using a JSON string from the settings fetched for the current application ID.
 * loadDeprecatedEvents parses that string to fill deprecatedEventNames and deprecatedEventParams.
 * removeDeprecatedEvents then filters a caller's list in place against the names set, but only
 * while deprecatedEventsEnabled is true. Both methods return early when CrashReporter reports the
 * object as shielded, and hand other throwables to CrashReporter.reportCrash.
 */
package app.events

import app.crash.CrashReporter
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import org.json.JSONArray
import org.json.JSONObject
import sdk.SdkSettings
import utils.JsonUtils

object DeprecatedEvents {
    val deprecatedEventParams: ArrayList<DeprecatedEventConfig> = ArrayList()
    var deprecatedEventsEnabled = false
    val deprecatedEventNames: HashSet<String> = HashSet()

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (CrashReporter.isShielded(this::class.java)) {
            return
        }

        try {
            if (!deprecatedEventsEnabled) {
                return
            }

            // Removing through the iterator keeps the loop valid; removing from the list inside a
            // for-each loop would throw ConcurrentModificationException.
            val iter = events.iterator()
            while (iter.hasNext()) {
                val event = iter.next()
                if (deprecatedEventNames.contains(event.name)) {
                    iter.remove()
                }
            }
        } catch (throwable: Throwable) {
            CrashReporter.reportCrash(this::class.java, throwable)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashReporter.isShielded(this)) {
            return
        }
        try {
            val applicationId = SdkSettings.getApplicationId()
            val appSettings = FetchedAppSettingsManager.queryAppSettings(applicationId, false)
            if (appSettings != null) {
                val dueCfg = appSettings.mDeprecatedParamsString
                // A null or empty string returns before anything is cleared, so results from an
                // earlier load stay in place.
                if (dueCfg == null || dueCfg.isEmpty()) {
                    return
                }
                val jsonObject = JSONObject(dueCfg)
                // Only the parameter configs are reset here; names already in deprecatedEventNames
                // stay from earlier loads.
                deprecatedEventParams.clear()

                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val eventName = iterator.next()
                    // If a key's value is not a JSON object, getJSONObject throws, and the
                    // Exception catch ends the load while keeping the entries added so far.
                    val r = jsonObject.getJSONObject(eventName) ?: continue
                    // For {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, "a"
                    // goes into the names set and "b" becomes a config with params ["x"].
                    if (r.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(eventName)
                        continue
                    }
                    val duePJionArray: JSONArray? = r.optJSONArray("deprecated_param")
                    val deprecatedParamList: ArrayList<String> = ArrayList()
                    val deprecatedEventConfig =
                        DeprecatedEventConfig(eventName, deprecatedParamList)
                    if (duePJionArray != null) {
                        // Without a deprecated_param array, the event is still recorded with an
                        // empty parameter list.
                        deprecatedEventConfig.deprecatedParams = JsonUtils.toStringList(duePJionArray)
                    }
                    deprecatedEventParams.add(deprecatedEventConfig)
                }
            }
        } catch (e: Exception) {
            // Malformed settings are ignored.
        } catch (throwable: Throwable) {
            CrashReporter.reportCrash(this, throwable)
        }
    }

    /**
     * Pairs an event name with its deprecated parameter names; the list is a var so the parsed
     * array can replace the initial one.
     */
    class DeprecatedEventConfig(
        val eventName: String,
        deprecatedParams: ArrayList<String>
    ) {
        var deprecatedParams: List<String> = deprecatedParams
    }
}
