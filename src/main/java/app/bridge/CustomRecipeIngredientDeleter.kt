/*
 * Contract for deleting one ingredient of a custom recipe by its ID.
 */
package app.bridge

interface CustomRecipeIngredientDeleter {
    suspend fun deleteCustomRecipeIngredient(customRecipeIngredientId: Long)
}
