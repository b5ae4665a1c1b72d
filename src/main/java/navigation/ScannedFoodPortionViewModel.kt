package navigation

import androidx.lifecycle.i0_2
import app.dependencies.UseCaseDependencies

class ScannedFoodPortionViewModel(val useCaseDependencies: UseCaseDependencies) : i0_2()
