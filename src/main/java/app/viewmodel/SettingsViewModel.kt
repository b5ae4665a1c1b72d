package app.viewmodel

import app.ads.ConsentRequester
import androidx.lifecycle.ViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

class SettingsViewModel(
    private val repositoryDependencies: RepositoryDependencies,
    private val userConsentManager: ConsentRequester,
    private val useCaseDependencies: UseCaseDependencies
) : ViewModel() {

    override fun onCleared() {
        repositoryDependencies.adsRepository.clear()
    }
}
