/*
 * Wraps a consent-form FormError in an exception whose message carries the error's message and
 * numeric code.
 */
package com.fenmebex.helpers.ads.exception

import com.google.android.ump.FormError

internal class LoadingConsentFormException(error: FormError) :
        Exception("Error while loading user consent form: '${error.message}' (${error.errorCode})")
