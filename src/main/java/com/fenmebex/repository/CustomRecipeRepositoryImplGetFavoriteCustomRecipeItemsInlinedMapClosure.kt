/*
 * Wraps the upstream list flow with a new FavoriteCustomRecipeItemsCollector on each collect, so
 * every list becomes display items built with the deletable flag false. The upstream is collected
 * anew for every collector.
 */
package com.fenmebex.repository

import app.model.CustomRecipeMinimal
import food.CustomRecipeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation that wraps an upstream flow and maps CustomRecipeMinimal to CustomRecipeItem.
 */
class CustomRecipeRepositoryImplGetFavoriteCustomRecipeItemsInlinedMapClosure(
    val upstream: Flow<List<CustomRecipeMinimal>>,
    val repository: CustomRecipeRepositoryImpl
) : Flow<List<CustomRecipeItem>> {

    override suspend fun collect(collector: FlowCollector<List<CustomRecipeItem>>) {
        upstream.collect(FavoriteCustomRecipeItemsCollector(collector, repository))
    }
}
