/*
 * Exposes an upstream flow of nullable favorite recipes as a flow of Booleans through
 * IsFavoriteRecipeCollector, and each collection of this flow collects the upstream anew.
 */
package com.fenmebex.repository

import app.model.FavoriteRecipe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeRepositoryImplIsFavoriteRecipeInlinedMapClosure(private val upstream: Flow<FavoriteRecipe?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsFavoriteRecipeCollector(collector))
    }
}
