package com.fenmebex.helpers.ads

import a0.e.b.e.d

/**
 * Exception thrown when the loading of the consent form fails.
 *
 * @param formError The form's [a0.e.b.e.d] error object.
 */
class LoadingConsentFormException(formError: d) : Exception(
    "Error while loading user consent form: '${formError.b}' " +
            "(${formError.a})"
)
