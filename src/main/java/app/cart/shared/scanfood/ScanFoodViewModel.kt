package scanfood

import androidx.lifecycle.ViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

class ScanFoodViewModel(
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : ViewModel()
