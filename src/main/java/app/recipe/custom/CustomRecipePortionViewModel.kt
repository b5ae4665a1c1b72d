package app.recipe.custom

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class CustomRecipePortionViewModel(val services: UseCaseDependencies) : ViewModel()
