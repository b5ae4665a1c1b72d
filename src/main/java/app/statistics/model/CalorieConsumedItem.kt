package statistics

import java.time.LocalDate

/** One day of the calorie-consumption list: calories consumed against the day's budget. */
data class CalorieConsumedItem(val date: LocalDate, val caloriesConsumed: Long, val caloriesBudget: Long)
