package viewmodel

import androidx.lifecycle.ViewModel
import app.data.repository.DateRepository
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

/**
 * View model of the forced twelve commandments dialog: its display count and "do not show again".
 */
class TwelveCommandmentsViewModel(
    repositoryDependencies: RepositoryDependencies,
    @Suppress("UNUSED_PARAMETER") useCaseDependencies: UseCaseDependencies
) : ViewModel() {

    val stateRepository: DateRepository = repositoryDependencies.stateRepository
}
