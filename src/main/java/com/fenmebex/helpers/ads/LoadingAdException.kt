package com.fenmebex.helpers.ads

import a0.e.b.c.a.m

/**
 * Exception thrown when the loading of an ad fails.
 *
 * @param loadAdError The ad's [a0.e.b.c.a.m] object.
 */
class LoadingAdException(loadAdError: m) : Exception("Error while loading ad (Error: '$loadAdError').")
