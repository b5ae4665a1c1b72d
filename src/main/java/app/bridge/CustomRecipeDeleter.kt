/*
 * Contract for deleting one custom recipe by its ID, as a suspending call.
 */
package app.bridge

interface CustomRecipeDeleter {
    suspend fun deleteCustomRecipe(customRecipeId: Long)
}
