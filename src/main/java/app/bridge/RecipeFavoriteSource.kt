/*
 * Single-method interface that gives a Boolean favorite flow for each recipe ID.
 */
package app.bridge

import kotlinx.coroutines.flow.Flow

fun interface RecipeFavoriteSource {
    fun isFavoriteRecipe(id: Long): Flow<Boolean>
}
