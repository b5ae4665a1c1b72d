package com.fenmebex.helpers.exception

import android.net.Uri

/**
 * Exception for a failed picture capture, naming the target Uri in its message.
 */
internal class TakePictureException(uri: Uri) :
        Exception("Error while taking picture (Uri: '$uri').")
