package com.fenmebex.helpers.ads

import a0.e.b.c.a.a

/**
 * Exception thrown when the displaying of an ad fails.
 *
 * @param adError The ad's [a0.e.b.c.a.a] object.
 */
class DisplayingAdException(adError: a?) : Exception("Error while displaying ad (Error: '$adError').")
