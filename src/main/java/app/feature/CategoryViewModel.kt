/*
 * Serves the category screen. It streams the category and its food items from use cases, toggles
 * favorites through a use case, and holds a list of native ads until the view model is cleared.
 * Each upstream food list goes through CategoryFoodItemsCollector, which is given both the
 * emitting collector and this view model.
 */
package app.feature

import ads.NativeAdWrapper
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import app.model.Category
import app.util.disposeAll
import androidx.lifecycle.ViewModel
import com.fenmebex.ui.search.category.CategoryFoodItemsCollector
import food.FoodListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryViewModel(
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies
): ViewModel() {
    /**
     * Backing store for adsProvider; null entries may sit here, and the getter drops them.
     */
    var categories: List<NativeAdWrapper?>? = null

    /** The native ads shown in the list (one per ten foods), loaded once. */
    var adsProvider: List<NativeAdWrapper>?
        get() = categories?.filterNotNull()
        set(value) { categories = value }

    val loader get() = repositoryDependencies.adsRepository.searchCategoryMultipleAdsLoader

    fun getCategory(categoryId: Long): Flow<Category> = useCaseDependencies.getCategoryUseCase.getCategory(categoryId)

    /**
     * Cold flow: each new collector starts a fresh use-case query, and only what
     * CategoryFoodItemsCollector emits reaches the screen.
     */
    fun getCategoryFoodItems(categoryId: Long): Flow<List<FoodListItem>> = flow {
        useCaseDependencies.getCategoryFoodItemsUseCase.getCategoryFoodItems(categoryId)
            .collect(CategoryFoodItemsCollector(this, this@CategoryViewModel))
    }

    suspend fun setFavorite(foodId: Long, isFavorite: Boolean) =
        useCaseDependencies.setFavoriteFoodUseCase.setFavoriteFood(foodId, isFavorite)

    /**
     * The held ads are disposed before the reference is cleared, so a cleared view model keeps no
     * live ads.
     */
    override fun onCleared() {
        categories.disposeAll()
        categories = null
    }
}
