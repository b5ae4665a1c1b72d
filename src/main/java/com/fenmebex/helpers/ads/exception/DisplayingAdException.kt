/*
 * Wraps an AdError from showing an ad in an exception whose message includes that error.
 */
package com.fenmebex.helpers.ads.exception

import com.google.android.gms.ads.AdError

internal class DisplayingAdException(error: AdError) :
        Exception("Error while displaying ad (Error: '$error').")
