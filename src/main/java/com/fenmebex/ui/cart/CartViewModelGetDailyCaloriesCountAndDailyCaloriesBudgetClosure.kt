/*
 * Pairs a calorie count with its budget, count first, as one Pair.
 */
package com.fenmebex.ui.cart

internal class CartViewModelGetDailyCaloriesCountAndDailyCaloriesBudgetClosure : suspend (Long, Long) -> Pair<Long, Long> {
  override suspend fun invoke(
    calories: Long,
    caloriesBudget: Long,
  ): Pair<Long, Long> = calories to caloriesBudget
}
