/*
 * Exposes repository and use-case dependencies that fragment closures reach directly. It also
 * provides today's calories paired with the budget, derived from the cart repository's calorie
 * flow, and several members return that same flow.
 */
package com.fenmebex.ui.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import java.time.LocalDate

class DashboardViewModel
(application : Application,
	val repositoryDependencies : RepositoryDependencies,
	val useCaseDependencies : UseCaseDependencies)
: AndroidViewModel(application)
{
	// flatMapLatest cancels the previous inner flow each time the cart calories emit again, so
	// collectors see only the newest pairing.
	fun getTodayCaloriesConsumedAndDailyCaloriesBudget()
	= repositoryDependencies.cartRepository.getTodayCartCalories().flatMapLatest(DashboardViewModelGetTodayCaloriesConsumedAndDailyCaloriesBudgetClosure(this))

	/** Today's consumed calories paired with the daily budget, under the names the fragment's closures use. */
	fun stats() : Flow<Pair<Long, Long>> = getTodayCaloriesConsumedAndDailyCaloriesBudget()

	fun todayCaloriesSummary() : Flow<Pair<Long, Long>> = getTodayCaloriesConsumedAndDailyCaloriesBudget()

	fun getTodayCaloriesSummary() : Flow<Pair<Long, Long>> = getTodayCaloriesConsumedAndDailyCaloriesBudget()

	val todayCaloriesAndBudget : Flow<Pair<Long, Long>> get() = getTodayCaloriesConsumedAndDailyCaloriesBudget()

	// Emits a single date, taken when this method is called, which stays the same even if the flow
	// is collected after midnight.
	fun todayDate() : Flow<LocalDate> = flowOf(LocalDate.now())
}
