package formatting

import kotlin.math.roundToInt

/** A stored amount or calorie count, as the whole number the form shows. */
fun formatNumber(value: Double): Int = value.roundToInt()
