/*
 * Deletes a custom food by ID through CustomFoodRepository, suspending until the repository
 * returns, after the ID is passed to Logger.e.
 */
package app.bridge

import app.data.repository.CustomFoodRepository
import logging.Logger

class CustomFoodDeleterImpl(
    private val repository: CustomFoodRepository,
) : CustomFoodDeleter {
    override suspend fun deleteCustomFood(customFoodId: Long) {
        Logger.e("Delete custom food for custom food ID: '$customFoodId'")
        repository.deleteCustomFood(customFoodId)
    }
}
