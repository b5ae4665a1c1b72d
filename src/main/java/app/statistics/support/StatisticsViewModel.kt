package qd

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

/** The statistics screen's view model: the mode and frequency repository, the unit system and progress use cases. */
class StatisticsViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : AndroidViewModel(application)
