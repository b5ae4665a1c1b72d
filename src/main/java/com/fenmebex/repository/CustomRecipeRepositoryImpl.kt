package com.fenmebex.repository

import android.content.Context
import android.net.Uri
import com.fenmebex.R
import app.data.CustomIngredientLocalDataSource
import app.data.MealLocalDataSource
import app.data.ScheduleRepository
import app.model.CustomRecipe
import app.model.CustomRecipeAndPortionItems
import app.model.CustomRecipeMinimal
import app.data.repository.CustomRecipeRepository
import files.FileUtils
import food.CustomRecipeItem
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import result.ActionResult
import text.NameNormalizer
import app.notifications.Clock

/**
 * Repository implementation for managing [CustomRecipe] data in the local database.
 *
 * This class handles the CRUD operations for user-created recipes, ensures data consistency
 * with associated ingredients, and manages the physical assets (pictures) through [pictureStorage].
 *
 */
class CustomRecipeRepositoryImpl(
    /** The application context used to access resources and file manipulation utilities. */
    val context: Context,
    /** The Data Access Object for performing custom ingredient-related database operations. */
    private val ingredientDao: CustomIngredientLocalDataSource,
    /** The Data Access Object for performing custom recipe-related database operations. */
    private val recipeDao: MealLocalDataSource,
    /** Component responsible for managing the persistent storage of ingredient and recipe pictures. */
    private val pictureStorage: ScheduleRepository,
) : CustomRecipeRepository {

    /**
     * Observes the custom recipe with the given [id].
     */
    override fun observeCustomRecipe(id: Long): Flow<CustomRecipe?> {
        return recipeDao.observeCustomRecipe(id)
    }

    /**
     * Updates an existing recipe's name, picture, unit, amount and preparation.
     *
     * This method first saves the picture and then updates the database record
     * with the newly constructed [CustomRecipe] object.
     *
     * @param recipe The current [CustomRecipe] object representing the existing data.
     * @param name The new name of the recipe.
     * @param imageUri The new URI of the recipe's image.
     * @param recipeUrl Passed to [FileUtils.savePicture] along with [imageUri].
     * @param weightUnit The measurement unit of the recipe.
     * @param amount The total quantity produced by this recipe.
     * @param preparations Optional step-by-step instructions or description for the preparation.
     * @return [ActionResult<CustomRecipe>] returns a success status along with the newly configured [CustomRecipe] if saved,
     * otherwise [ActionResult<CustomRecipe>] returns a failure status.
     */
    override suspend fun editCustomRecipe(
        recipe: CustomRecipe,
        name: String?,
        imageUri: Uri?,
        recipeUrl: String?,
        weightUnit: String?,
        amount: Double?,
        preparations: String?,
    ): ActionResult<CustomRecipe> {
        // Failure is returned before any file or database write, with a null value.
        if (CustomRecipeHelpers.isInputInvalid(name, weightUnit, amount)) {
            return ActionResult(
                false,
                context.getString(R.string.save_custom_fill_all_field),
                null
            )
        }
        // The picture is saved only after validation passes, so invalid input never writes a file.
        val pictureUri = FileUtils.savePicture(context, imageUri, recipeUrl)
        // Validation above already rejected a null name, unit or amount, so these fallbacks only
        // satisfy the nullable types. copy keeps id, creationDateTime, isFavorite and calories
        // from recipe.
        val new = recipe.copy(
            name = name ?: "",
            search = NameNormalizer.normalize(name),
            picture = pictureUri,
            unit = weightUnit ?: "",
            amount = amount ?: 0.0,
            preparation = preparations,
        )
        // This resolves to the private two-argument overload, not a recursive call.
        editCustomRecipe(recipe, new)

        // The message is formatted with the name as given, not the normalized search value.
        val successMsg = context.getString(R.string.save_custom_edited, name)
        return ActionResult(true, successMsg, new)
    }

    /**
     * Provides a live [Flow] of the favorite custom recipes as [CustomRecipeItem] instances.
     *
     * @return A [Flow] emitting the mapped favorite custom recipes.
     */
    override fun getFavoriteCustomRecipeItems(): Flow<List<CustomRecipeItem>> =
        CustomRecipeRepositoryImplGetFavoriteCustomRecipeItemsInlinedMapClosure(
            recipeDao.observeFavoriteCustomRecipeMinimals(),
            this
        )

    /**
     * Provides a live [Flow] built from the custom recipe with the given [id] and its portions.
     *
     * @param id The ID of the custom recipe to observe.
     * @return A [Flow] emitting the mapped items of the recipe.
     */
    override fun getCustomRecipeAndPortionItems(id: Long): Flow<CustomRecipeAndPortionItems?> =
        CustomRecipeRepositoryImplGetCustomRecipeAndPortionItemsInlinedMapClosure(
            recipeDao.observeCustomRecipe(id),
            this
        )

    /**
     * Updates the preparation of an existing recipe.
     *
     * @param [oldCustomRecipe] The current [CustomRecipe] object being edited.
     * @param preparations Optional step-by-step instructions or description for the preparation.
     * @return [ActionResult<CustomRecipe>] returns a success status along with the newly configured [CustomRecipe] if saved.
     */
    override suspend fun editCustomRecipePreparation(
        oldCustomRecipe: CustomRecipe,
        preparations: String?,
    ): ActionResult<CustomRecipe> {
        // Only preparation changes. Every other field, including the picture, is kept from
        // oldCustomRecipe.
        val new = oldCustomRecipe.copy(
            preparation = preparations,
        )
        editCustomRecipe(oldCustomRecipe, new)

        // No new name is given here, so the message uses the stored name.
        val successMsg = context.getString(R.string.save_custom_edited, oldCustomRecipe.name)
        return ActionResult(true, successMsg, new)
    }

    /**
     * Provides a live [Flow] of every [CustomRecipeItem] created by the user.
     *
     * @return A [Flow] emitting an unfiltered list of all [CustomRecipeItem] created by the user.
     */
    override fun getCustomRecipeItems(): Flow<List<CustomRecipeItem>> =
        CustomRecipeRepositoryImplGetCustomRecipeItemsInlinedMapClosure(
            recipeDao.observeCustomRecipeMinimals(),
            this
        )

    /**
     * Provides a live [Flow] of the user's [CustomRecipeItem] instances, filtered using [id].
     *
     * @param id The recipe ID used to filter the list.
     * @return A [Flow] emitting the filtered list of [CustomRecipeItem].
     */
    override fun getCustomRecipeItems(id: Long): Flow<List<CustomRecipeItem>> =
        CustomRecipeRepositoryImplGetCustomRecipeItemsInlinedMapClosure3(
            CustomRecipeRepositoryImplGetCustomRecipeItemsInlinedMapClosure2(
                recipeDao.observeCustomRecipeMinimals(),
                id
            ),
            this
        )

    /**
     * Updates the [CustomRecipe.isFavorite] value.
     *
     * @param recipeId *ID* of the recipe to update.
     * @param [isFavorite] Whether to add or remove from favorites.
     */
    override suspend fun setFavoriteCustomRecipe(recipeId: Long, isFavorite: Boolean) {
        // One snapshot is read. An unknown recipeId is ignored without error.
        val item = recipeDao.observeCustomRecipe(recipeId).firstOrNull()
        if (item != null) recipeDao.updateFavorite(item, isFavorite)
    }

    /**
     * Permanently removes a custom recipe and all of its associated ingredients from the database.
     *
     * @param id The custom [CustomRecipe] ID to be deleted.
     */
    override suspend fun deleteCustomRecipe(id: Long) {
        // firstOrNull takes a single snapshot of the observed recipe. An unknown id returns here,
        // so no ingredients, rows or pictureStorage calls are touched.
        val recipe = recipeDao.observeCustomRecipe(id).firstOrNull() ?: return

        // Ingredients are deleted first, then the recipe row, and only then is the recipe passed
        // to pictureStorage.saveSchedule, using the copy read above rather than a fresh database
        // read.
        deleteCustomRecipeIngredients(id)
        recipeDao.deleteRecipe(recipe)
        pictureStorage.saveSchedule(recipe)
    }

    /**
     * Adds a new personal recipe to the user's local database.
     *
     * @param name The display title of the recipe.
     * @param imageUri [URI][Uri] pointing to the selected recipe picture.
     * @param weightUnit The bulk measurement unit for the recipe.
     * @param amount The amount of the item produced by the recipe.
     * @param preparation Instructions or description for the preparation.
     * @return [ActionResult<CustomRecipe>] returns a success status along with the newly created [CustomRecipe] if saved.
     */
    override suspend fun createCustomRecipe(
        name: String?,
        imageUri: Uri?,
        weightUnit: String?,
        amount: Double?,
        preparation: String?,
    ): ActionResult<CustomRecipe> {
        if (CustomRecipeHelpers.isInputInvalid(name, weightUnit, amount)) {
            return ActionResult(
                false,
                context.getString(R.string.save_custom_fill_all_field),
                null
            )
        }
        // Unlike the edit path, null is passed as the third argument.
        val pictureUri = FileUtils.savePicture(context, imageUri, null)
        // id 0 is a placeholder until insertRecipe returns the real row id. A new recipe always
        // starts as non-favorite with 0.0 calories.
        val recipe = CustomRecipe(
            id = 0,
            creationDateTime = Clock.now(),
            isFavorite = false,
            name = name ?: "",
            search = NameNormalizer.normalize(name),
            picture = pictureUri,
            unit = weightUnit ?: "",
            amount = amount ?: 0.0,
            preparation = preparation,
            calories = 0.0,
        )
        // The returned recipe carries the inserted id. The local recipe value still holds 0.
        val recipeId = recipeDao.insertRecipe(recipe)
        val result = recipe.copy(
            id = recipeId
        )

        val successMsg = context.getString(R.string.custom_recipe_added, name)
        return ActionResult(true, successMsg, result)
    }

    /**
     * Deletes all of the ingredients associated with a specific custom recipe, together with their pictures.
     *
     * @param recipeId The id of the recipe whose ingredients should be purged.
     */
    private suspend fun deleteCustomRecipeIngredients(recipeId: Long) {
        // first() suspends until the flow emits once and throws NoSuchElementException if it
        // completes without emitting. An empty list is still passed to both calls below.
        val ingredients = ingredientDao.observeCustomIngredients(recipeId).first()

        ingredientDao.deleteIngredients(ingredients)
        pictureStorage.saveSchedules(ingredients)
    }

    /**
     * Stores [newRecipe] in the database, then passes both recipes to [pictureStorage].
     *
     * @param oldRecipe The current [CustomRecipe] object as it currently exists in the database.
     * @param newRecipe The [CustomRecipe] object containing the updated values.
     */
    private suspend fun editCustomRecipe(oldRecipe: CustomRecipe, newRecipe: CustomRecipe) {
        // The database is updated before pictureStorage.replaceSchedule runs. If updateRecipe
        // throws, replaceSchedule is never reached. The old recipe is kept only so both values can
        // be handed over.
        recipeDao.updateRecipe(newRecipe)
        pictureStorage.replaceSchedule(oldRecipe, newRecipe)
    }

    /** Validation and mapping helpers for custom recipes. */
    companion object CustomRecipeHelpers {
        /**
         * Determines whether the provided recipe input data is invalid.
         *
         * This helper function validates the string recipe details provided by the user.
         *
         * @param name The user-provided name to validate. Must not be empty.
         * @param unit The unit of measurement. Cannot be empty.
         * @param amount An optional value that must be a non-negative number.
         * @return `true` if any field is invalid; `false` otherwise.
         */
        fun isInputInvalid(name: String?, unit: String?, amount: Double?): Boolean {
            // Zero is accepted and only amounts below 0.0 are rejected. A name or unit made only
            // of spaces counts as non-empty and passes.
            return name.isNullOrEmpty() || amount == null || amount < 0.0 || unit.isNullOrEmpty()
        }

        /**
         * Transforms a list of minimalist recipe entities from the database into UI-formatted [CustomRecipeItem] records.
         *
         * This function resolves picture file names inside the "custom-pictures" folder
         * into [Uri] objects, applies the display category name and sets the remove button value.
         *
         * @param entities List of recipe records from the database.
         * @param context The Android [Context] used to resolve the category string resource and the files directory.
         * @param deletable Whether recipe should be able to be definitively removed from the custom recipes list.
         * @return An [ArrayList] of [CustomRecipeItem] ready for rendering in the UI.
         */
        fun toDisplayItems(
            entities: List<CustomRecipeMinimal>,
            context: Context,
            deletable: Boolean,
        ) = ArrayList<CustomRecipeItem>(entities.size).apply {
            // The list is presized to entities.size, and the output keeps the input order with one
            // item per entity.
            entities.forEach { entity ->
                add(
                    CustomRecipeItem(
                        id = entity.id,
                        categoryName = context.getString(R.string.category_my_recipes),
                        name = entity.name,
                        search = entity.search,
                        picture = entity.picture.takeUnless {
                            // Null and "" both give a null picture. Any other value is treated as
                            // a file name under filesDir/custom-pictures, e.g. "a.jpg" becomes a
                            // file Uri ending in files/custom-pictures/a.jpg.
                            it.isNullOrEmpty()
                        }?.let {
                            Uri.fromFile(File(File(context.filesDir, "custom-pictures"), it))
                        },
                        calories = entity.calories,
                        isDeletable = deletable,
                        isFavorite = entity.isFavorite,
                    )
                )
            }
        }
    }
}
