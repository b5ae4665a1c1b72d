/*
 * Contract exposing recipe section search items as a flow of lists.
 */
package app.bridge

import com.fenmebex.ui.search.recipe.SearchItem
import kotlinx.coroutines.flow.Flow

/**
 * Provides recipe section items.
 */
interface RecipeSectionProvider {
    val recipeSectionItems: Flow<List<SearchItem>>
}
