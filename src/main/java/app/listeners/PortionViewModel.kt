package app.listeners

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

/**
 * A view model that holds an instance of [UseCaseDependencies].
 *
 * @property useCaseDependencies An instance of [UseCaseDependencies].
 */
class PortionViewModel(val useCaseDependencies: UseCaseDependencies) : ViewModel()
