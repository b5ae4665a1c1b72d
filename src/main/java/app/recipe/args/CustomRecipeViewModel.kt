package app.recipe.args

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class CustomRecipeViewModel(private val useCaseDependencies: UseCaseDependencies) :
    ViewModel() {


}
