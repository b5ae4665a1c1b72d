/*
 * View model that holds repository, use case and consent dependencies and clears the ads
 * repository when it is itself cleared.
 */
package app.viewmodel

import app.ads.ConsentRequester
import androidx.lifecycle.ViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

class SettingsViewModel(
    val repositoryDependencies: RepositoryDependencies,
    val userConsentManager: ConsentRequester,
    val useCaseDependencies: UseCaseDependencies
) : ViewModel() {

    /**
     * Runs when the ViewModel is cleared, so the ads repository is cleared once this screen's
     * state is discarded.
     */
    override fun onCleared() {
        repositoryDependencies.adsRepository.clear()
    }
}
