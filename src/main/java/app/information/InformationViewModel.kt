/*
 * Holds UseCaseDependencies in a ViewModel, so they survive configuration changes.
 */
package app.information

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class InformationViewModel(val useCaseDependencies: UseCaseDependencies) : ViewModel()
