package com.fenmebex.ui.add.recipe.lsdp.portion

import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies

class RecipePortionViewModel(val dependencies: UseCaseDependencies) : ViewModel()
