/*
 * Contract for deleting one cart portion by its ID, as a suspending call.
 */
package app.bridge

interface CartPortionDeleter {
    suspend fun deleteCartPortion(cartPortionId: Long)
}
