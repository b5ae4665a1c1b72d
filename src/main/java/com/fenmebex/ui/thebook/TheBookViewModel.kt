package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

/** The book screen's view model: whether the user has the imperial system. */
class TheBookViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : AndroidViewModel(application)
