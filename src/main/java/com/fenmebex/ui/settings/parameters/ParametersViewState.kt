/*
 * Holds the parameters screen settings as one immutable value and derives the unit system, weight
 * cap, debt flags and debt calories from them in the class body. Because these derived values are
 * computed at construction, every copy recomputes them. WeightRounding clamps and rounds a new
 * debt weight before copying the state, so the stored weight always stays within the cap of the
 * current unit system.
 */
package com.fenmebex.ui.settings.parameters

import android.os.Parcelable
import com.fenmebex.domain.Gender
import com.fenmebex.domain.UnitSystem
import java.math.BigDecimal
import java.math.RoundingMode
import logging.Logger
import weight.WeightDefaults

data class ParametersViewState(
    val gender: Gender,
    val isManualMode: Boolean,
    val dailyCaloriesBudget: Long,
    val hasImperialSystemVisible: Boolean,
    val hasImperialSystem: Boolean,
    val startingDebtWeight: Double
) {
    constructor() :
        this(
            gender = Gender.WOMAN,
            isManualMode = true,
            // Default budget depends on the gender's position in its enum
            dailyCaloriesBudget =
                when (Gender.WOMAN.ordinal) {
                    0 -> 2_100L
                    1 -> 1_800L
                    else -> throw NoWhenBranchMatchedException()
                },
            hasImperialSystemVisible = true,
            hasImperialSystem = true,
            startingDebtWeight = 0.0
        )

    /**
     * The no-argument defaults set this flag to true, so a default state is imperial.
     */
    val unitSystem = if (hasImperialSystem) UnitSystem.IMPERIAL else UnitSystem.METRIC

    val maxWeight: Double = WeightRounding.maxWeightFor(unitSystem)

    val hasStartingDebt: Boolean = startingDebtWeight > 0.0

    val isUnderMaxWeight: Boolean = startingDebtWeight < maxWeight

    /**
     * The weight is scaled per unit before conversion: a metric weight of 2.0 passes 14000 to
     * caloriesFor, and an imperial weight of 2.0 passes 6400.
     */
    val startingDebtCalories: Long =
        WeightDefaults.caloriesFor(
            startingDebtWeight * if (UnitSystem.METRIC == unitSystem) 7_000 else 3_200
        )

    object WeightRounding {
        fun withStartingDebtWeight(state: ParametersViewState, weight: Double) =
            state.copy(
                startingDebtWeight = roundWeight(weight, state.unitSystem)
            )

        fun maxWeightFor(unitSystem: UnitSystem) =
            if (UnitSystem.METRIC == unitSystem) {
                100.0
            } else {
                250.0
            }

        // Examples: -3.0 gives 0.0, and a metric 120.0 gives 100.0. A metric 12.35 rounds
        // half-even to one decimal and gives 12.4, while 12.25 gives 12.2.
        fun roundWeight(weight: Double, unitSystem: UnitSystem): Double =
            when {
                weight < 0.0 -> 0.0
                weight >= maxWeightFor(unitSystem) -> maxWeightFor(unitSystem)
                else ->
                    try {
                        BigDecimal.valueOf(weight).setScale(1, RoundingMode.HALF_EVEN).toDouble()
                    } catch (e: NumberFormatException) {
                        Logger.error(e, "Unable to round '$weight' to double with scale 1")
                        0.0
                    }
            }
    }
}
