package app.feature

import ads.NativeAdWrapper
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import app.util.disposeAll
import androidx.lifecycle.ViewModel

class CategoryViewModel(
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies
): ViewModel() {
    var categories: List<NativeAdWrapper?>? = null

    override fun onCleared() {
        categories.disposeAll()
        categories = null
    }
}
