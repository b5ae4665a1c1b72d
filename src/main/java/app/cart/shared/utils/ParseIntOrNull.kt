package utils

/** The whole number written in [text], or null. */
fun parseIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()
