package app.portion

import android.content.Context
import androidx.navigation.fragment.findNavController
import app.listeners.PortionItem
import app.model.CartPortion
import app.model.CustomIngredient
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.add.base.FoodMenuPortionFragment
import result.ActionResult
import java.time.LocalDateTime

/** The portion screen ([FoodMenuPortionFragment]) under the members the custom food's portion screen overrides and calls. */
abstract class BasePortionFragment : FoodMenuPortionFragment() {

    private val host by lazy { Host() }

    open fun onUnitSystemChanged(unitSystem: UnitSystem) = Unit

    abstract fun onEditClicked()

    abstract fun onNavigateToSearch()

    abstract fun showDeleteDialog()

    abstract fun onEditFood()

    abstract fun onFavoriteFoodChanged(isFavorite: Boolean)

    abstract suspend fun loadPortions(index: Int, time: LocalDateTime, amount: Double?, calories: Double?): ActionResult<List<CartPortion>>

    abstract suspend fun loadIngredients(id: Long, index: Int, amount: Double?, calories: Double?): ActionResult<List<CustomIngredient>>

    /** Calories for 100 g or ml. */
    abstract fun getPercentage(): Double

    abstract fun getTrackingCategoryRes(): Int

    abstract fun getCustomRecipeIdToAddIngredients(): Long

    fun host(): Host = host

    fun trackingCategory(): Int = getTrackingCategoryRes()

    /** Whether the screen was opened from search food. */
    fun isFromSearch(): Boolean =
        findNavController().previousBackStackEntry?.destination?.id == R.id.navigation_search_food

    fun setFavorite(isFavorite: Boolean) = showFavorite(isFavorite)

    fun setPortions(portionItems: List<PortionItem>) = setPortionItems(portionItems)

    fun setUnit(unitSystem: UnitSystem, unit: String) = setUnitAndSystem(unitSystem, unit)

    fun updateNutritionInfo(unitSystem: UnitSystem, unit: String, amount: Double, calories: Double) =
        setCalorieEquivalence(unitSystem, unit, amount, calories)

    override fun setUnitSystem(unitSystem: UnitSystem) {
        super.setUnitSystem(unitSystem)
        onUnitSystemChanged(unitSystem)
    }

    override fun onFavoriteMenuClicked(isFavorite: Boolean) = onFavoriteFoodChanged(isFavorite)

    override fun onEditMenuClicked() = onEditFood()

    override fun onDeleteMenuClicked() = showDeleteDialog()

    override val entryIndex: Int
        get() = getTrackingCategoryRes()

    override fun getRecipeId(): Long = getCustomRecipeIdToAddIngredients()

    override fun getCaloriesPer100(): Double = getPercentage()

    override fun observePortions() = onEditClicked()

    override fun observeSelection() = onNavigateToSearch()

    override suspend fun fetchPortionItemsById(recipeId: Long, portionType: Int, amount: Double?, calories: Double?) =
        loadIngredients(recipeId, portionType, amount, calories)

    override suspend fun fetchPortionItems(count: Int, date: LocalDateTime, amount: Double?, calories: Double?) =
        loadPortions(count, date, amount, calories)

    /** The custom food screen's tracking. */
    inner class Host {
        fun onFavoriteChanged(context: Context, isFavorite: Boolean) =
            trackingManager.trackCustomFoodFavoriteChanged(context, isFavorite)

        fun onOpenedFromSearch(trackingCategory: Int) = onOpened(trackingCategory)

        fun onOpened(trackingCategory: Int) {
            activity?.let { trackingManager.showCustomFoodScreen(it) }
        }

        fun onCustomFoodDeleted(context: Context) = trackingManager.trackCustomFoodRemovedFromMyFood(context)
    }
}
