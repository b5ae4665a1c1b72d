package app.ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import logging.Logger

/**
 * Once the consent information is up to date: shows the consent form when one is required,
 * else the consent is gathered already.
 */
internal class ConsentInfoListener(
    private val consentManager: ConsentManager,
    private val activity: Activity,
    private val consentInformation: ConsentInformation
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        Logger.log("GDPR + CCPA status: ${ConsentManager.formatStatus(consentInformation)}")
        if (consentInformation.isConsentFormAvailable && consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            consentManager.loadConsentForm(activity, consentInformation)
        } else {
            consentManager.onConsentGathered()
        }
    }
}
