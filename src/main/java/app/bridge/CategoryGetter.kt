/*
 * Streams one category by ID from CategoryRepository. filterNotNull drops null emissions, so
 * collectors receive nothing until a category is present and nothing new while it is absent.
 */
package app.bridge

import app.data.repository.CategoryRepository
import app.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import logging.Logger

class CategoryGetter(
    private val repository: CategoryRepository,
) : CategoryProvider {
    override fun getCategory(categoryId: Long): Flow<Category> {
        Logger.e("Get category for category ID: '$categoryId'")
        return repository.getCategory(categoryId).filterNotNull()
    }
}
