package com.fenmebex.ui.search.food

import androidx.lifecycle.ViewModel
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import food.FoodListItem
import kotlinx.coroutines.flow.Flow

class SearchFoodViewModel(
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies
) : ViewModel() {

    /** Foods, custom and scanned foods and recipes, without the custom recipe being filled (0 for none). */
    fun getFoodItems(customRecipeId: Long): Flow<List<FoodListItem>> =
        useCaseDependencies.getAllFoodItemsUseCase.recipeFoodItems(customRecipeId)
}
