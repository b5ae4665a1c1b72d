package weight

import kotlin.math.roundToLong

/** Calories of a starting debt. */
object WeightDefaults {
    fun caloriesFor(calories: Double): Long = calories.roundToLong()

    fun startingDebtFor(calories: Double): Long = calories.roundToLong()
}
