package foodadd

import androidx.fragment.app.FragmentActivity
import app.listeners.PortionItem
import app.model.CartPortion
import app.model.CustomIngredient
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.add.base.FoodMenuPortionFragment
import result.ActionResult
import java.time.LocalDateTime

/** The portion screen ([FoodMenuPortionFragment]) under the members the food's portion screen overrides and calls. */
abstract class FoodAddFragment : FoodMenuPortionFragment() {

    override val isEditable: Boolean = false

    /** The food screen is shown in one pane. */
    protected val isTwoPane: Boolean = false

    protected val navigationDestination: Int = R.id.navigation_food_portion

    protected val eventListener by lazy { EventListener() }

    protected open fun onUnitSystemChanged(unitSystem: UnitSystem) = Unit

    protected abstract fun onCreateCustomFoodClicked()

    protected abstract fun onSearchHomeClicked()

    protected abstract fun onFavoriteFoodChanged(isFavorite: Boolean)

    protected abstract suspend fun getCartPortions(
        portionIndex: Int,
        creationDateTime: LocalDateTime,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CartPortion>>

    protected abstract suspend fun getCustomRecipeIngredients(
        customRecipeId: Long,
        portionIndex: Int,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CustomIngredient>>

    /** Calories for 100 g or ml. */
    protected abstract val calories: Double

    protected abstract fun getTrackingEventCategory(): Int

    protected abstract fun getCustomRecipeIdToAddIngredients(): Long

    protected fun updateFavoriteIcon(isFavorite: Boolean) = showFavorite(isFavorite)

    protected fun updatePortionItems(portionItems: List<PortionItem>) = setPortionItems(portionItems)

    protected fun updateNutrition(unitSystem: UnitSystem, unit: String, amount: Double, calories: Double) =
        setCalorieEquivalence(unitSystem, unit, amount, calories)

    protected fun updateUnit(unitSystem: UnitSystem, unit: String) = setUnitAndSystem(unitSystem, unit)

    override fun setUnitSystem(unitSystem: UnitSystem) {
        super.setUnitSystem(unitSystem)
        onUnitSystemChanged(unitSystem)
    }

    override fun onFavoriteMenuClicked(isFavorite: Boolean) = onFavoriteFoodChanged(isFavorite)

    override val entryIndex: Int
        get() = getTrackingEventCategory()

    override fun getRecipeId(): Long = getCustomRecipeIdToAddIngredients()

    override fun getCaloriesPer100(): Double = calories

    override fun observePortions() = onCreateCustomFoodClicked()

    override fun observeSelection() = onSearchHomeClicked()

    override suspend fun fetchPortionItemsById(recipeId: Long, portionType: Int, amount: Double?, calories: Double?) =
        getCustomRecipeIngredients(recipeId, portionType, amount, calories)

    override suspend fun fetchPortionItems(count: Int, date: LocalDateTime, amount: Double?, calories: Double?) =
        getCartPortions(count, date, amount, calories)

    /** The food screen's tracking. */
    inner class EventListener {
        fun onFavoriteChanged(context: android.content.Context, foodId: Long, isFavorite: Boolean) =
            trackingManager.trackFoodFavoriteChanged(context, foodId, isFavorite)

        fun showDestination(destination: Int) = openDestination(destination)

        fun openDestination(destination: Int) {
            val activity: FragmentActivity = activity ?: return
            trackingManager.showFoodScreen(activity)
        }
    }
}
