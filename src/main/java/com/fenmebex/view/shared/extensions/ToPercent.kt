package extensions

import kotlin.math.roundToInt

/** A percentage as a whole number. */
fun Double.toPercent(): Int = roundToInt()
