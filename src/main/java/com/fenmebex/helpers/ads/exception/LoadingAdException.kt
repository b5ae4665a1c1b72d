/*
 * Wraps a LoadAdError in an exception whose message includes the failed load's error.
 */
package com.fenmebex.helpers.ads.exception

import com.google.android.gms.ads.LoadAdError

internal class LoadingAdException(error: LoadAdError) :
        Exception("Error while loading ad (Error: '$error').")
