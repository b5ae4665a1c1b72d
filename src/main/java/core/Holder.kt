package core

import app.dependencies.UseCaseDependencies
import com.fenmebex.domain.UnitSystem

/** The food portion screen's access to the foods and their portions. */
class Holder(useCaseDependencies: UseCaseDependencies) {

    val repository = Repository(FoodPortions(useCaseDependencies))

    class Repository(val foodPortions: FoodPortions)

    class FoodPortions(private val useCaseDependencies: UseCaseDependencies) {
        /** The food and its portions in the unit system, as a flow. */
        fun load(foodId: Long, unitSystem: UnitSystem) =
            useCaseDependencies.getFoodAndPortionItemsUseCase.getFoodAndPortionItems(foodId, unitSystem)
    }
}
