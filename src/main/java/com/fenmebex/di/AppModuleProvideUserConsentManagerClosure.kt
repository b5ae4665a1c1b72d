/*
 * Wraps the consent manager as a callable that starts its consent request when invoked.
 */
package com.fenmebex.di

import com.fenmebex.helpers.ads.UserConsentManager

class AppModuleProvideUserConsentManagerClosure(val consentManager: UserConsentManager) : () -> Unit {
    override fun invoke() {
        consentManager.requestConsent()
    }
}
