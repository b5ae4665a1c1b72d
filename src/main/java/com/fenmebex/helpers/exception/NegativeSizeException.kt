package com.fenmebex.helpers.exception

/**
 * IllegalArgumentException with a fixed message for a size below zero.
 */
class NegativeSizeException : IllegalArgumentException("Size should not be negative.")
