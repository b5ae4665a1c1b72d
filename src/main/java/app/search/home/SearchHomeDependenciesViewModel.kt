/*
 * Connects the search home screen to its use cases. Lists are exposed as Flows chosen by food type
 * or category id, while recipes are read once, shuffled and cached in items. Deleting and
 * favouriting dispatch on the runtime type of the list item to the matching use case and ignore
 * types that have no branch.
 */
package app.search.home

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.dependencies.UseCaseDependencies
import category.CategoryListItem
import com.fenmebex.ui.search.home.SelectedFoodType
import food.CustomFoodItem
import food.CustomRecipeItem
import food.FoodItem
import food.FoodListItem
import food.RecipeItem
import food.ScannedFoodItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SearchHomeDependenciesViewModel(
  val useCaseDependencies: UseCaseDependencies
) : ViewModel() {

  /**
   * Cache for getRecipes; it stays empty until a call gets a non-empty list, and after that it is
   * never refilled.
   */
  val items = ArrayList<Any>()

  /** The foods of a list: favourites, scanned foods, my foods or my recipes. */
  @Suppress("UNCHECKED_CAST")
  fun getFoodItems(selectedFoodType: SelectedFoodType): Flow<List<FoodListItem>> = when (selectedFoodType) {
    SelectedFoodType.FAVORITE -> useCaseDependencies.getAllFavoriteFoodItemsUseCase.customFoodItems()
    // These casts check only that the value is a Flow; the list element types are not checked at
    // runtime.
    SelectedFoodType.SCANNED_FOOD ->
      useCaseDependencies.getScannedFoodItemsUseCase.deletableScannedFoodItems() as Flow<List<FoodListItem>>
    SelectedFoodType.CUSTOM_FOOD ->
      useCaseDependencies.getCustomFoodItemsUseCase.getDeletableCustomFoodItems() as Flow<List<FoodListItem>>
    SelectedFoodType.CUSTOM_RECIPE -> useCaseDependencies.getCustomRecipeItemsUseCase.getShoppingList() as Flow<List<FoodListItem>>
    // NONE yields a flow that completes without emitting.
    SelectedFoodType.NONE -> emptyFlow()
  }

  /** The parent categories (0), or the children of a parent category. */
  fun getCategories(categoryId: Long): Flow<List<CategoryListItem>> =
    if (categoryId == 0L) {
      // Id 0 selects the parent categories with the last argument true; any other id lists that
      // category's children with false. A null picture gives a null Uri.
      useCaseDependencies.getParentCategoryItemsUseCase.getParentCategoryItems()
        .map { categories -> categories.map { CategoryListItem(it.id, it.name, it.picture?.let(Uri::parse), true) } }
    } else {
      useCaseDependencies.getChildCategoryItemsUseCase.getChildCategoryItems(categoryId)
        .map { categories -> categories.map { CategoryListItem(it.id, it.name, it.picture?.let(Uri::parse), false) } }
    }

  /** The recipes of the home, shuffled once and kept for the view model's life. */
  suspend fun getRecipes(): List<RecipeItem> {
    if (items.isEmpty()) {
      // first() suspends until the flow emits and keeps only that first list; if it is empty, the
      // cache stays empty and the next call queries again.
      items.addAll(useCaseDependencies.getRecipeItemsUseCase.getFoodCategories().first().shuffled())
    }
    return items.filterIsInstance<RecipeItem>()
  }

  suspend fun deleteFoodItem(foodItem: FoodListItem) {
    // FoodItem and RecipeItem have no branch, so deleting them does nothing.
    when (foodItem) {
      is CustomFoodItem -> useCaseDependencies.deleteCustomFoodUseCase.deleteCustomFood(foodItem.id)
      is ScannedFoodItem -> useCaseDependencies.deleteScannedFoodUseCase.deleteScannedFood(foodItem.id)
      is CustomRecipeItem -> useCaseDependencies.deleteCustomRecipeUseCase.deleteCustomRecipe(foodItem.id)
      else -> Unit
    }
  }

  suspend fun setFavorite(foodItem: FoodListItem, isFavorite: Boolean) {
    when (foodItem) {
      is FoodItem -> useCaseDependencies.setFavoriteFoodUseCase.setFavoriteFood(foodItem.id, isFavorite)
      is CustomFoodItem -> useCaseDependencies.setFavoriteCustomFoodUseCase.setFavoriteCustomFood(foodItem.id, isFavorite)
      is ScannedFoodItem -> useCaseDependencies.setFavoriteScannedFoodUseCase.setFavoriteScannedFood(foodItem.id, isFavorite)
      is RecipeItem -> useCaseDependencies.setFavoriteRecipeUseCase.setFavoriteRecipe(foodItem.id, isFavorite)
      is CustomRecipeItem -> useCaseDependencies.setFavoriteCustomRecipeUseCase.setFavoriteCustomRecipe(foodItem.id, isFavorite)
      else -> Unit
    }
  }
}
