/*
 * Screen view model that only holds the use case dependencies it is constructed with.
 */
package navigation

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class ScannedFoodPortionViewModel(val useCaseDependencies: UseCaseDependencies) : ViewModel()
