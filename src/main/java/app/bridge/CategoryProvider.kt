/*
 * Contract for a Flow of one category that never emits null, keyed by category ID.
 */
package app.bridge

import app.model.Category
import kotlinx.coroutines.flow.Flow

interface CategoryProvider {
    fun getCategory(categoryId: Long): Flow<Category>
}
