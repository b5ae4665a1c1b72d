package com.fenmebex.helpers.ads.exception

import adsdk.AdDisplayError

internal class DisplayingAdException(error: AdDisplayError) :
        Exception("Error while displaying ad (Error: '$error').")
