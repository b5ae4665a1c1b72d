package portion

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.listeners.PortionItem
import app.model.CartPortion
import app.model.CustomIngredient
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.add.base.FoodMenuPortionFragment
import result.ActionResult
import java.time.LocalDateTime

/** The portion screen ([FoodMenuPortionFragment]) under the members the scanned food's portion screen overrides and calls. */
abstract class BaseFoodPortionFragment : FoodMenuPortionFragment() {

    private val navigationController by lazy { NavigationController() }

    open fun onUnitSystemChanged(unitSystem: UnitSystem) = Unit

    abstract fun navigateToAddFood()

    abstract fun navigateToSearchHome()

    open fun isToolbarBackEnabled(): Boolean = false

    open fun isHomeButtonEnabled(): Boolean = false

    abstract fun showDeleteDialog()

    abstract fun navigateToEditFood()

    abstract fun onFavoriteFoodChanged(isFavorite: Boolean)

    abstract fun getCustomRecipeIdToAddIngredients(): Long

    abstract fun getTrackingCategory(): Int

    abstract suspend fun loadPortions(mealId: Int, selectedTime: LocalDateTime, totalGram: Double?, quantity: Double?): ActionResult<List<CartPortion>>

    abstract suspend fun loadCustomPortions(customRecipeId: Long, selectedMealId: Int, totalGram: Double?, quantity: Double?): ActionResult<List<CustomIngredient>>

    /** Calories for 100 g or ml. */
    abstract fun getFillPercent(): Double

    fun navigationController(): NavigationController = navigationController

    fun isCustomRecipeMode(): Boolean = isRecipeMode

    fun onFavoriteChangedUi(isFavorite: Boolean) = showFavorite(isFavorite)

    fun updatePortions(portionItems: List<PortionItem>) = setPortionItems(portionItems)

    fun initUnits(unitSystem: UnitSystem, unit: String) = setUnitAndSystem(unitSystem, unit)

    fun updateUnits(unitSystem: UnitSystem, unit: String, amount: Double, calories: Double) =
        setCalorieEquivalence(unitSystem, unit, amount, calories)

    override fun setUnitSystem(unitSystem: UnitSystem) {
        super.setUnitSystem(unitSystem)
        onUnitSystemChanged(unitSystem)
    }

    override fun onFavoriteMenuClicked(isFavorite: Boolean) = onFavoriteFoodChanged(isFavorite)

    override fun onEditMenuClicked() = navigateToEditFood()

    override fun onDeleteMenuClicked() = showDeleteDialog()

    override val entryIndex: Int
        get() = getTrackingCategory()

    override fun getRecipeId(): Long = getCustomRecipeIdToAddIngredients()

    override fun getCaloriesPer100(): Double = getFillPercent()

    override fun observePortions() = navigateToAddFood()

    override fun observeSelection() = navigateToSearchHome()

    override suspend fun fetchPortionItemsById(recipeId: Long, portionType: Int, amount: Double?, calories: Double?) =
        loadCustomPortions(recipeId, portionType, amount, calories)

    override suspend fun fetchPortionItems(count: Int, date: LocalDateTime, amount: Double?, calories: Double?) =
        loadPortions(count, date, amount, calories)

    /** The scanned food screen's tracking. */
    inner class NavigationController {
        fun logFavorite(context: Context, isFavorite: Boolean) =
            trackingManager.trackScannedFoodFavoriteChanged(context, isFavorite)

        fun logCustomRecipeScreen(activity: FragmentActivity) = trackingManager.showCustomRecipeSelectIngredientScreen(activity)

        fun logScreen(activity: FragmentActivity) = trackingManager.showScannedFoodScreen(activity)

        fun logDelete(context: Context) = trackingManager.trackScannedFoodRemoved(context)
    }
}
