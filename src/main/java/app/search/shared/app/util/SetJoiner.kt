package app.util

import kotlin.math.roundToInt as round

/** Joins a set of words, sorted, with single spaces (token-set search). */
object SetJoiner {
    fun join(words: Set<String>): String = words.sorted().joinToString(" ")

    fun roundToInt(value: Float): Int = value.round()
}
