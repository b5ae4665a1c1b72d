package com.fenmebex.helpers.exception

/**
 * Exception with a fixed message for a failure while getting a picture.
 */
class GetPictureException : Exception("Error while getting picture.")
