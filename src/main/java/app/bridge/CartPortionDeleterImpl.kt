/*
 * Deletes a cart portion by ID through CartPortionRepository, suspending the caller until the
 * repository returns, after the ID is passed to Logger.e.
 */
package app.bridge

import app.data.repository.CartPortionRepository
import logging.Logger

class CartPortionDeleterImpl(
    private val repository: CartPortionRepository,
) : CartPortionDeleter {
    override suspend fun deleteCartPortion(cartPortionId: Long) {
        Logger.e("Delete cart portion for cart portion ID: '$cartPortionId'")
        repository.deleteCartPortion(cartPortionId)
    }
}
