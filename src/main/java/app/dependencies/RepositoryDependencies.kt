/*
 * Bundles twenty repository instances into one immutable value, so they can be handed around as a
 * single dependency. It only holds references and adds no behaviour of its own.
 */
package app.dependencies

import app.data.repository.AdsRepository
import app.data.repository.CalorieBudgetRepository
import app.data.repository.CartPortionRepository
import app.data.repository.CartRepository
import app.data.repository.CartSummaryRepository
import app.data.repository.CategoryRepository
import app.data.repository.CustomFoodRepository
import app.data.repository.CustomIngredientRepository
import app.data.repository.CustomRecipeRepository
import app.data.repository.DateRepository
import app.data.repository.EventRepository
import app.data.repository.FoodRepository
import app.data.repository.IngredientRepository
import app.data.repository.ApplicationRepository
import app.data.repository.RecipeRepository
import app.data.repository.ScannedFoodRepository
import app.data.repository.SelectedDateRepository
import app.data.repository.SettingsRepository
import app.data.repository.StatisticRepository
import app.data.repository.WeightRepository

/**
 * As a data class, it gets equals, hashCode, copy and component1 to component20 from these
 * non-null properties in declaration order, so reordering them changes positional construction and
 * destructuring. Several property names differ from their types, such as stateRepository holding a
 * DateRepository and userRepository holding a CalorieBudgetRepository, so choose properties by
 * type.
 */
data class RepositoryDependencies(
    val adsRepository: AdsRepository,
    val applicationRepository: ApplicationRepository,
    val cartPortionRepository: CartPortionRepository,
    val cartRepository: CartRepository,
    val cartSummaryRepository: CartSummaryRepository,
    val categoryRepository: CategoryRepository,
    val customFoodRepository: CustomFoodRepository,
    val customIngredientRepository: CustomIngredientRepository,
    val customRecipeRepository: CustomRecipeRepository,
    val dateTimeRepository: SelectedDateRepository,
    val foodRepository: FoodRepository,
    val ingredientRepository: IngredientRepository,
    val instagramPostRepository: EventRepository,
    val notificationRepository: SettingsRepository,
    val recipeRepository: RecipeRepository,
    val scannedFoodRepository: ScannedFoodRepository,
    val stateRepository: DateRepository,
    val statisticRepository: StatisticRepository,
    val userRepository: CalorieBudgetRepository,
    val weightRepository: WeightRepository
)
