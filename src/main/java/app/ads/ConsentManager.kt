/*
 * Runs the User Messaging Platform consent flow for an Activity. requestConsent asks for a consent
 * info update and passes the result to a ConsentInfoListener built with this manager, the activity
 * and the consent info. loadConsentForm loads the form and shows it as soon as it loads. The form
 * closing, a form load failure and an info update failure each call consentCallback, so the caller
 * carries on whether or not consent was obtained. onConsentGathered exposes the same callback.
 */
package app.ads

import android.app.Activity

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import logging.Logger

class ConsentManager(private val consentCallback: () -> Unit) : ConsentRequester {

    /**
     * Maps consentStatus codes 0 to 3 to the names below; any other code leaves the label blank.
     * For example, status 3 with a form available gives "ConsentInformation(status: OBTAINED,
     * content form available: true)".
     */
    companion object StatusFormatter {
        fun formatStatus(formCallback: ConsentInformation): String {
            val status = formCallback.consentStatus
            val contentFormAvailable = formCallback.isConsentFormAvailable
            return "ConsentInformation(status: ${
                when (status) {
                    0 -> "UNKNOWN"
                    1 -> "NOT_REQUIRED"
                    2 -> "REQUIRED"
                    3 -> "OBTAINED"
                    else -> ""
                }
            }, content form available: $contentFormAvailable)"
        }
    }

    fun loadConsentForm(
        // Context: activity
        activity: Activity,
        formCallback: ConsentInformation,
    ) {
        Logger.log("Load user consent form")

        // The status is read at the moment the form is closed, after the user has answered.
        val loadCallback = UserMessagingPlatform.OnConsentFormLoadSuccessListener { consentForm ->
            consentForm.show(activity) {
                Logger.log("GDPR + CCPA status: ${StatusFormatter.formatStatus(formCallback)}")
                consentCallback()
            }
        }
        // A failed form load is logged and still completes the flow, so startup is not blocked.
        val errorCallback = UserMessagingPlatform.OnConsentFormLoadFailureListener { formError ->
            Logger.log("Consentform error: [${formError.errorCode}] ${formError.message}")
            consentCallback()
        }

        // <-----------------------------------------------------  load  -----------------------------------------------------> //
        UserMessagingPlatform.loadConsentForm(activity, loadCallback, errorCallback)
    }

    /**
     * Lets other code end the flow without showing a form.
     */
    fun onConsentGathered() = consentCallback()

    override fun requestConsent(activity: Activity) {
        Logger.log("Init user consent")

        // Context: activity
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        // The request is built with default parameters only.
        val paramsBuilder = ConsentRequestParameters.Builder()
        val params = paramsBuilder.build()

        val consentListener = ConsentInfoListener(this, activity, consentInformation)

        // As with form errors, an update failure is logged and then completes the flow.
        val failureListener = ConsentInformation.OnConsentInfoUpdateFailureListener { formError ->
            Logger.log("Consentform error: [${formError.errorCode}] ${formError.message}")
            consentCallback()
        }

        // <-----------------------------------------------------  gather  -----------------------------------------------------> //
        consentInformation.requestConsentInfoUpdate(activity, params, consentListener, failureListener)
    }
}
