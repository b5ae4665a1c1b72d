package ld

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

/** The recipes (LSDP) screen's view model: its use cases. */
class SearchRecipeViewModel(val useCaseDependencies: UseCaseDependencies) : ViewModel()
