/*
 * Implements RecipeSectionProvider by returning RecipeRepository's flow of recipe section search
 * items.
 */
package app.bridge

import com.fenmebex.ui.search.recipe.SearchItem
import kotlinx.coroutines.flow.Flow
import logging.Logger
import app.data.repository.RecipeRepository

/**
 * Provides recipe section items.
 */
internal class RecipeSectionAdapter(
    private val recipeRepository: RecipeRepository,
) : RecipeSectionProvider {
    /**
     * A custom getter, so logging and the repository call repeat on every read of the property.
     */
    override val recipeSectionItems: Flow<List<SearchItem>>
        get() {
            Logger.e("Get recipe section items")
            return recipeRepository.getRecipeSectionItems()
        }
}
