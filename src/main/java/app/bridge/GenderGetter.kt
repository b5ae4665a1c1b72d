/*
 * Streams the stored gender from CalorieBudgetRepository. The Flow may emit null, and those nulls
 * reach collectors unchanged.
 */
package app.bridge

import app.data.repository.CalorieBudgetRepository
import com.fenmebex.domain.Gender
import kotlinx.coroutines.flow.Flow
import logging.Logger

class GenderGetter(
    private val repository: CalorieBudgetRepository,
) : GenderProvider {
    override fun getGender(): Flow<Gender?> {
        Logger.e("Get gender")
        return repository.getGender()
    }
}
