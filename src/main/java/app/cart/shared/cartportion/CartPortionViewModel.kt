package cartportion

import androidx.lifecycle.ViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

class CartPortionViewModel(
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : ViewModel()
