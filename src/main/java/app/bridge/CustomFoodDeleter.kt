/*
 * Contract for deleting one custom food by its ID, as a suspending call.
 */
package app.bridge

interface CustomFoodDeleter {
    suspend fun deleteCustomFood(customFoodId: Long)
}
