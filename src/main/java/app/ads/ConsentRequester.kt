/*
 * Starts the consent flow from a given Activity.
 */
package app.ads

import android.app.Activity

interface ConsentRequester {
    fun requestConsent(activity: Activity)
}
