package app.model

import java.time.LocalDate

data class CartSummary(
    val id: Long = 0,
    val date: LocalDate,
    val caloriesConsumed: Long,
    val caloriesBudget: Long,
)
