/*
 * A no-argument callback that initializes the ad loader and gives it a callback that starts the
 * repository held as consentManager.
 */
package com.fenmebex.di

import app.ads.AdLoader
import app.data.repository.AdsRepository

class AdLoaderModuleProvideUserConsentManagerClosure(
    private val adLoader: AdLoader,
    private val consentManager: AdsRepository,
) : () -> Unit {

    override fun invoke() {
        adLoader.initialize {
            consentManager.start()
        }
    }
}
