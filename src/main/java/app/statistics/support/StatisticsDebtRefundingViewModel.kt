package refunding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import chart.ChartPointItem
import com.fenmebex.ui.statistics.StatisticFrequency
import kotlinx.coroutines.flow.Flow
import statistics.CalorieConsumedItem

/** The statistics page's view model, written from its fragment's calls. */
class StatisticsDebtRefundingViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : AndroidViewModel(application) {

    fun getAll(statisticFrequency: StatisticFrequency): Flow<List<ChartPointItem>> =
        useCaseDependencies.getDebtRefundingChartPointItemsUseCase.getDebtRefundingChartPoints(statisticFrequency)
}
