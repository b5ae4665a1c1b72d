/*
 * Turns recipe records from the settings repository into UI models for recipe lists, portion
 * pickers and sectioned search results. The list methods combine the favourite-tag flow with the
 * all-settings flow, so they emit again whenever either source changes, and each record is mapped
 * through the shared toRecipeItem helper. getRecipeSectionItems sorts those items and adds a
 * header entry whenever the calorie section changes. Picture URIs use the same host, with a
 * language segment chosen by isFrench. setFavoriteRecipe reads the current record once and then
 * hands it to setFavorite.
 */
package com.fenmebex.repository

import android.content.Context
import android.net.Uri
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.ui.search.recipe.SearchItem
import app.data.SettingsRepository
import app.model.RecipeAndPortionItems
import app.model.RecipeMinimal
import food.RecipeItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import app.listeners.PortionItem
import app.listeners.PortionSizeItem as PortionSize
import app.data.repository.ItemComparator
import app.data.repository.RecipeRepository
import locale.isFrench

class RecipeSections(context: Context, recipeItems: List<RecipeItem>) {
    val items: List<RecipeItem> = recipeItems
    /**
     * The ranges are half-open and contiguous from 0 upward, and their order matters because the
     * lookup takes the first match. For example, exactly 100 kcal falls in 100–250, not 0–100.
     */
    val ranges: List<Section> = listOf(
        Section(
            startCalories = 0,
            endCalories = 100,
            label = context.getString(R.string.start_end_kcal, 0, 100),
        ),
        Section(
            startCalories = 100,
            endCalories = 250,
            label = context.getString(R.string.start_end_kcal, 100, 250),
        ),
        Section(
            startCalories = 250,
            endCalories = 500,
            label = context.getString(R.string.start_end_kcal, 250, 500),
        ),
        Section(
            startCalories = 500,
            endCalories = Integer.MAX_VALUE,
            label = context.getString(R.string.food_lsdp_recipes_plus_kcal, 500),
        ),
    )

    data class Section(val startCalories: Int, val endCalories: Int, val label: String)
}

class RecipeRepositoryImpl(
    private val context: Context,
    private val settingsRepository: SettingsRepository,
) : RecipeRepository {

    override fun observeRecipe(id: Long) = settingsRepository.observeSettings(id)

    /**
     * Only records whose reference is in the favourite tags are kept.
     */
    override fun getFavoriteRecipeItems(): Flow<List<RecipeItem>> = combine(
        settingsRepository.observeTags(),
        settingsRepository.observeAllSettings(),
    ) { favorites, settings ->
        settings.filter { favorites.contains(it.reference) }
            .map {
                // The favourite flag is always true here, because the filter above already kept
                // only favourites.
                it.toRecipeItem(
                    context = context,
                    favorite = favorites.contains(it.reference),
                )
            }
    }

    /**
     * Because of filterNotNull, nothing is emitted while the record is missing, so emitted values
     * are never null despite the nullable type.
     */
    override fun getRecipeAndPortionItems(id: Long, unitSystem: UnitSystem): Flow<RecipeAndPortionItems?> =
        observeRecipe(id).filterNotNull().map {
            // Builds exactly one PortionItem with quarter, half and full sizes, each dividing
            // amount and calories by the same factor. For example, amount 200 and 400 kcal give
            // 50/100 for the quarter and 100/200 for the half.
            RecipeAndPortionItems(
                recipe = it,
                portionItems = listOf(
                    PortionItem(
                        pictureUri = if (it.picture.isNullOrEmpty()) {
                            // A record with a null or empty picture name gets no URI, while
                            // picture still passes through unchanged.
                            null
                        } else {
                            (if (context.isFrench()) "fr" else "en").let { language ->
                                Uri.parse("https://pictures.sample-app.example/$language/${it.picture}")
                            }
                        },
                        picture = it.picture,
                        unit = it.unit,
                        quarterPortion = it.amount.div(4).let { amount ->
                            PortionSize.PortionSizeFactory.create(
                                context = context,
                                amount = amount,
                                calories = it.calories.div(4),
                                unitSystem = unitSystem,
                                unit = it.unit,
                            )
                        },
                        halfPortion = it.amount.div(2).let { amount ->
                            PortionSize.PortionSizeFactory.create(
                                context = context,
                                amount = amount,
                                calories = it.calories.div(2),
                                unitSystem = unitSystem,
                                unit = it.unit,
                            )
                        },
                        fullPortion = PortionSize.PortionSizeFactory.create(
                            context = context,
                            amount = it.amount,
                            calories = it.calories,
                            unitSystem = unitSystem,
                            unit = it.unit,
                        ),
                        hasManualInput = true,
                    ),
                ),
                unitSystem = unitSystem,
            )
        }

    /**
     * Lists every record, with favourite set by membership of its reference in the tags.
     */
    override fun getRecipeItems(): Flow<List<RecipeItem>> = combine(
        settingsRepository.observeTags(),
        settingsRepository.observeAllSettings(),
    ) { favorites, settings ->
        settings.map {
            it.toRecipeItem(
                context = context,
                favorite = favorites.contains(it.reference),
            )
        }
    }

    /**
     * Produces a flat list in which header entries are interleaved with recipe entries.
     */
    override fun getRecipeSectionItems() = getRecipeItems().map { recipeItems ->
        val recipeSection = RecipeSections(context = context, recipeItems = recipeItems)
        val searchItems = mutableListOf<SearchItem>()
        // Holds the section of the previous item, so a header is emitted only when the section
        // changes.
        var currentSection: RecipeSections.Section? = null
        // If the comparator's order does not keep equal-range items together, the same range label
        // can appear as a header more than once.
        recipeSection.items.sortedWith(ItemComparator()).forEach { item ->
            // Items outside every calorie range go into the last section
            val section = recipeSection.ranges.firstOrNull {
                // The upper bound is exclusive, so 250 kcal lands in 250–500.
                item.calories.toInt() in it.startCalories until it.endCalories
            } ?: recipeSection.ranges.last()
            // Section is a data class, so this compares start, end and label rather than identity.
            if (currentSection == null || currentSection != section) {
                searchItems.add(SearchItem.Section(section.label))
                currentSection = section
            }
            searchItems.add(SearchItem.Recipe(item))
        }
        searchItems
    }

    private companion object {

        /**
         * Every item gets the same fixed category name, and the picture URI follows the same
         * pattern as the portion picture.
         */
        private fun RecipeMinimal.toRecipeItem(context: Context, favorite: Boolean): RecipeItem = RecipeItem(
            id = id,
            name = name,
            calories = calories,
            categoryName = context.getString(R.string.recipes_lsdp),
            search = search,
            picture = if (picture.isNullOrEmpty()) {
                null
            } else {
                Uri.parse("https://pictures.sample-app.example/${(if (context.isFrench()) "fr" else "en")}/$picture")
            },
            isFavorite = favorite,
        )
    }

    override fun isFavoriteRecipe(id: Long): Flow<Boolean> =
        RecipeRepositoryImplIsFavoriteRecipeInlinedMapClosure(settingsRepository.observeSettingsDetails(id))

    override suspend fun setFavoriteRecipe(id: Long, favorite: Boolean) {
        // Only the first emission is read, and if the record is absent, setFavorite is never
        // called.
        settingsRepository.observeSettings(id = id).firstOrNull()?.let { recipe ->
            settingsRepository.setFavorite(recipe, favorite)
        }
    }
}
