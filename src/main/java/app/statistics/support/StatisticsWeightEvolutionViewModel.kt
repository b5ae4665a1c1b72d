package weightevolution

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import chart.ChartPointItem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import statistics.CalorieConsumedItem
import kotlinx.coroutines.flow.flatMapLatest
import com.fenmebex.ui.statistics.weight.evolution.StatisticsWeightEvolutionViewModelGetWeightEvolutionChartPointItemsClosure

/** The statistics page's view model, written from its fragment's calls. */
class StatisticsWeightEvolutionViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : AndroidViewModel(application) {

    fun getWeightEvolutionChartPointItems(statisticFrequency: StatisticFrequency): Flow<List<ChartPointItem>> =
        useCaseDependencies.getUnitSystemUseCase.getUnitSystem().flatMapLatest(
            StatisticsWeightEvolutionViewModelGetWeightEvolutionChartPointItemsClosure(useCaseDependencies, statisticFrequency)
        )
}
