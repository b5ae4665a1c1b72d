package app.bridge

import com.fenmebex.domain.UnitSystem

interface NutritionCalculator {
    suspend fun calculateNutrition(
        amount: Double,
        global: Boolean,
        unitSystem: UnitSystem,
    )
}
