package app.cart

import androidx.lifecycle.ViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

class CartViewModel(
    private val repositoryDependencies: RepositoryDependencies,
    private val useCaseDependencies: UseCaseDependencies,
) : ViewModel()
