package tutorial

import androidx.lifecycle.ViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import com.fenmebex.domain.UnitSystem
import kotlinx.coroutines.flow.Flow

/** View model of the tutorials: the unit system picks the metric or imperial pictures. */
class TutorialViewModel(
    @Suppress("UNUSED_PARAMETER") repositoryDependencies: RepositoryDependencies,
    private val useCaseDependencies: UseCaseDependencies
) : ViewModel() {

    fun getUnitSystem(): Flow<UnitSystem> = useCaseDependencies.getUnitSystemUseCase.getUnitSystem()
}
