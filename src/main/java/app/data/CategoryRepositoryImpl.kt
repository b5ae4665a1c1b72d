package app.data

import app.food.dao.CategoryDao
import app.model.Ingredient
import kotlinx.coroutines.flow.Flow

class CategoryRepositoryImpl(
    private val dataSource: CategoryDao
) : CategoryRepository {

    override fun observeCategories(foodId: Long): Flow<List<Ingredient>> =
        androidx.navigation.a_2.d(dataSource.observeCategories(foodId))
}
