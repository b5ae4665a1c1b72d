/*
 * Contract for saving today's weight in a unit system; the value may be null.
 */
package app.bridge

import com.fenmebex.domain.UnitSystem
import app.model.Weight
import result.ActionResult

interface TodayWeightSaver {

    suspend fun saveTodayWeight(weightValue: Double?, unitSystem: UnitSystem): ActionResult<Weight>
}
