/*
 * Streams today's weight from WeightRepository. The Flow may emit null, and those nulls reach
 * collectors unchanged.
 */
package app.bridge

import app.data.repository.WeightRepository
import app.model.Weight
import kotlinx.coroutines.flow.Flow
import logging.Logger

class TodayWeightGetter(
    private val weightRepository: WeightRepository,
) : TodayWeightProvider {
    override fun getTodayWeight(): Flow<Weight?> {
        Logger.e("Get today weight")
        return weightRepository.getTodayWeight()
    }
}
