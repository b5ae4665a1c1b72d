package com.fenmebex.settings

import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.settings.parameters.ParametersViewState.WeightRounding
import org.junit.Assert.assertEquals
import org.junit.Test

/** The starting-debt weight rule: rounded to one decimal, kept between 0 and 100 kg (250 lb). */
class ParametersRulesTest {

    @Test
    fun weightIsRoundedToOneDecimal() {
        assertEquals(12.3, WeightRounding.roundWeight(12.34, UnitSystem.METRIC), 1e-9)
    }

    @Test
    fun weightIsCappedPerUnitSystem() {
        assertEquals(100.0, WeightRounding.roundWeight(130.0, UnitSystem.METRIC), 1e-9)
        assertEquals(130.0, WeightRounding.roundWeight(130.0, UnitSystem.IMPERIAL), 1e-9)
        assertEquals(250.0, WeightRounding.roundWeight(300.0, UnitSystem.IMPERIAL), 1e-9)
    }

    @Test
    fun negativeWeightBecomesZero() {
        assertEquals(0.0, WeightRounding.roundWeight(-2.0, UnitSystem.METRIC), 1e-9)
    }
}
