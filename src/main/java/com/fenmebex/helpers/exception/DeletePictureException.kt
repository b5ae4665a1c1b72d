package com.fenmebex.helpers.exception

/**
 * Exception with no message or cause for a failed picture deletion.
 */
class DeletePictureException : Exception()
