/*
 * Contract for a Boolean Flow telling whether one recipe is a favorite.
 */
package app.bridge

import kotlinx.coroutines.flow.Flow

interface FavoriteStatusProvider {
    fun isFavorite(recipeId: Long): Flow<Boolean>
}
