/*
 * Turns each nullable favorite recipe into a Boolean that is true when a record is present and
 * false on null.
 */
package com.fenmebex.repository

import app.model.FavoriteRecipe
import kotlinx.coroutines.flow.FlowCollector

class IsFavoriteRecipeCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<FavoriteRecipe?> {
    override suspend fun emit(value: FavoriteRecipe?) {
        collector.emit(value != null)
    }
}
