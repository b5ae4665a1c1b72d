/*
 * Declares a suspending invoke operator that takes an amount, a global flag and a unit system, and
 * returns Unit.
 */
package app.bridge

import com.fenmebex.domain.UnitSystem

interface NutritionCalculator {
    suspend operator fun invoke(
        amount: Double,
        global: Boolean,
        unitSystem: UnitSystem,
    )
}
