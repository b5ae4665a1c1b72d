package app.util

import kotlin.math.roundToInt

/** Similarity of two strings, 0..100 (Levenshtein ratio with substitution cost 2). */
object StringDistance {
    fun distance(s1: String, s2: String): Int {
        val lensum = s1.length + s2.length
        if (lensum == 0) return 0
        var previous = IntArray(s2.length + 1) { it }
        for (i in 1..s1.length) {
            val current = IntArray(s2.length + 1)
            current[0] = i
            for (j in 1..s2.length) {
                val cost = if (s1[i - 1] == s2[j - 1]) 0 else 2
                current[j] = minOf(previous[j] + 1, current[j - 1] + 1, previous[j - 1] + cost)
            }
            previous = current
        }
        return (100.0 * (lensum - previous[s2.length]) / lensum).roundToInt()
    }
}
