package calorieconsumption

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import chart.ChartPointItem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import statistics.CalorieConsumedItem

/** The statistics page's view model, written from its fragment's calls. */
class StatisticsCalorieConsumptionViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : AndroidViewModel(application) {

    fun caloriesConsumed(statisticFrequency: StatisticFrequency): Flow<List<CalorieConsumedItem>> =
        useCaseDependencies.getCalorieConsumedItemsUseCase.calorieConsumedItems(statisticFrequency)
}
