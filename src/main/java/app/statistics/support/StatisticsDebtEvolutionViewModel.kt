package debtevolution

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import chart.ChartPointItem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import statistics.CalorieConsumedItem

/** The statistics page's view model, written from its fragment's calls. */
class StatisticsDebtEvolutionViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : AndroidViewModel(application) {

    fun debtEvolution(statisticFrequency: StatisticFrequency): Flow<List<ChartPointItem>> =
        useCaseDependencies.getDebtEvolutionChartPointItemsUseCase.debtEvolutionItems(statisticFrequency)
}
