package com.fenmebex.helpers.ads.exception

import consent.ConsentFormError

internal class LoadingConsentFormException(error: ConsentFormError) :
        Exception("Error while loading user consent form: '${error.message}' (${error.errorCode})")
