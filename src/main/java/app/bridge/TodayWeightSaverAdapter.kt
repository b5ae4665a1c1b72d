/*
 * Implements TodayWeightSaver by logging the value and unit system and passing both to
 * WeightRepository.saveTodayWeight, returning its ActionResult unchanged.
 */
package app.bridge

import com.fenmebex.domain.UnitSystem
import app.model.Weight
import logging.Logger
import app.data.repository.WeightRepository
import result.ActionResult

/**
 * Adapter for saving today weight.
 */
internal class TodayWeightSaverAdapter(
    private val weightRepository: WeightRepository
) : TodayWeightSaver {

    override suspend fun saveTodayWeight(weightValue: Double?, unitSystem: UnitSystem): ActionResult<Weight> {
        Logger.e("Save today weight with weight value: '$weightValue' and unit system: $unitSystem")
        return weightRepository.saveTodayWeight(weightValue, unitSystem)
    }
}
