package app.viewmodel

import android.app.Application
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

/**
 * [ViewModelFactory] that can also hand the application to the view models (AndroidViewModel) and, for the
 * main view model, the consent requester.
 */
class ApplicationViewModelFactory(
    application: Application,
    repositoryDependencies: RepositoryDependencies,
    useCaseDependencies: UseCaseDependencies,
    vararg others: Any,
) : ViewModelFactory(application, repositoryDependencies, useCaseDependencies, *others)
