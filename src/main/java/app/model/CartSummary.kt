/*
 * Holds one day's calories consumed against the calorie budget, exposed to Java as plain fields.
 */
package app.model

import java.time.LocalDate

data class CartSummary(
    @JvmField
    val id: Long = 0,
    @JvmField
    val date: LocalDate,
    @JvmField
    val caloriesConsumed: Long,
    @JvmField
    val caloriesBudget: Long,
)
