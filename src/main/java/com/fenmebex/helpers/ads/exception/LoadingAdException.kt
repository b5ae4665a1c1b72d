package com.fenmebex.helpers.ads.exception

import adsdk.AdLoadError

internal class LoadingAdException(error: AdLoadError) :
        Exception("Error while loading ad (Error: '$error').")
