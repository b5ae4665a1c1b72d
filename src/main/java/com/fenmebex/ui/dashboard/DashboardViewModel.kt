package com.fenmebex.ui.dashboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import kotlinx.coroutines.flow.combine

class DashboardViewModel
(application : Application,
	val repositoryDependencies : RepositoryDependencies,
	val useCaseDependencies : UseCaseDependencies)
: AndroidViewModel(application)
{
	fun getTodayCaloriesConsumedAndDailyCaloriesBudget()
	= combine(repositoryDependencies.cartRepository.consumedCaloriesFlow, repositoryDependencies.userRepository.dailyBudgetFlow, DashboardViewModelGetTodayCaloriesConsumedAndDailyCaloriesBudgetClosure())
}
