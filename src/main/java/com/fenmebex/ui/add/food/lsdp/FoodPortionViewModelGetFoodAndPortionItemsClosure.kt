package com.fenmebex.ui.add.food.lsdp

import com.fenmebex.domain.UnitSystem
import core.Holder

// Loads the food portions of the given food for the emitted unit system.
internal class FoodPortionViewModelGetFoodAndPortionItemsClosure(val holder: Holder, val foodId: Long) :
    suspend (UnitSystem) -> Any? {
    /**
     * The foodId is fixed at construction; only the unit system varies per call.
     */
    override suspend fun invoke(
        unitSystem: UnitSystem,
    ): Any? =
        holder.repository.foodPortions.load(foodId, unitSystem)
}
