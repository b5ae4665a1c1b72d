package app.recipe.nav

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class RecipeViewModel(val useCaseDependencies: UseCaseDependencies) : ViewModel()
