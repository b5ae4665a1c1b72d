/*
 * Serves a day's calorie figures to the UI by merging two repository flows taken from the injected
 * dependencies. combine first waits until the cart calories for the date and the daily budget have
 * each emitted once. After that it emits again whenever either one changes, and the closure passed
 * as the transform builds each Pair.
 */
package app.cart

import androidx.lifecycle.ViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import com.fenmebex.ui.cart.CartViewModelGetDailyCaloriesCountAndDailyCaloriesBudgetClosure
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CartViewModel(
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : ViewModel() {

    /** The day's consumed calories against the daily calories budget. */
    fun getDailyCaloriesCountAndDailyCaloriesBudget(date: LocalDate): Flow<Pair<Long, Long>> = combine(
        repositoryDependencies.cartRepository.getCartCalories(date),
        repositoryDependencies.userRepository.getDailyCaloriesBudget(),
        CartViewModelGetDailyCaloriesCountAndDailyCaloriesBudgetClosure(),
    )
}
