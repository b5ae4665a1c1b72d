package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.repository.SettingsRepository
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies

/** The notification settings' view model: the notification repository persists the switches and the time and reschedules. */
class NotificationsViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : AndroidViewModel(application) {
    val notificationRepository: SettingsRepository get() = repositoryDependencies.notificationRepository
}
