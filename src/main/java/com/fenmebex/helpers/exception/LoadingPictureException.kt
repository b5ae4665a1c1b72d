package com.fenmebex.helpers.exception

import android.net.Uri

/**
 * Exception for a picture load failure, naming the Uri and keeping the cause.
 */
class LoadingPictureException(
        uri: Uri,
        cause: Exception
) : Exception("Error while loading picture (Uri: '$uri').", cause)
