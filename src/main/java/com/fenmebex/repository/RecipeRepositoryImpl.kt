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
import app.listeners.PortionItem
import app.listeners.PortionSize
import app.data.repository.ItemComparator
import repository.RecipeRepository
import util.isFrench

class RecipeSections(context: Context, recipeItems: List<RecipeItem>) {
    val items: List<RecipeItem> = recipeItems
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

    override fun getFavoriteRecipeItems(): Flow<List<RecipeItem>> = combine(
        settingsRepository.observeTags(),
        settingsRepository.observeAllSettings(),
    ) { favorites, settings ->
        settings.filter { favorites.contains(it.reference) }
            .map {
                it.toRecipeItem(
                    context = context,
                    favorite = favorites.contains(it.reference),
                )
            }
    }

    override fun getRecipeAndPortionItems(id: Long, unitSystem: UnitSystem): Flow<RecipeAndPortionItems?> =
        observeRecipe(id).map {
            RecipeAndPortionItems(
                recipe = it,
                portionItems = listOf(
                    PortionItem(
                        uri = if (it.picture.isNullOrEmpty()) {
                            null
                        } else {
                            (if (context.isFrench()) "fr" else "en").let { language ->
                                Uri.parse("https://pictures.sample-app.example/$language/${it.picture}")
                            }
                        },
                        assetName = it.picture,
                        unit = it.unit,
                        tenthPortion = it.amount.div(4).let { amount ->
                            PortionSize.PortionSizeFactory.create(
                                context = context,
                                amount = amount,
                                calories = it.calories.div(4),
                                unitSystem = unitSystem,
                                unit = it.unit,
                            )
                        },
                        fourthPortion = it.amount.div(2).let { amount ->
                            PortionSize.PortionSizeFactory.create(
                                context = context,
                                amount = amount,
                                calories = it.calories.div(2),
                                unitSystem = unitSystem,
                                unit = it.unit,
                            )
                        },
                        halfPortion = PortionSize.PortionSizeFactory.create(
                            context = context,
                            amount = it.amount,
                            calories = it.calories,
                            unitSystem = unitSystem,
                            unit = it.unit,
                        ),
                        recipe = true,
                    ),
                ),
                unitSystem = unitSystem,
            )
        }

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

    override fun getRecipeSectionItems() = getRecipeItems().map { recipeItems ->
        val recipeSection = RecipeSections(context = context, recipeItems = recipeItems)
        val searchItems = mutableListOf<SearchItem>()
        var currentSection: RecipeSections.Section? = null
        recipeSection.items.sortedWith(ItemComparator()).forEach { item ->
            // Items outside every calorie range go into the last section
            val section = recipeSection.ranges.firstOrNull {
                item.calories.toInt() in it.startCalories until it.endCalories
            } ?: recipeSection.ranges.last()
            if (currentSection == null || currentSection != section) {
                searchItems.add(SearchItem.Header(section.label))
                currentSection = section
            }
            searchItems.add(SearchItem.Entry(item))
        }
        searchItems
    }

    private companion object {

        private fun RecipeMinimal.toRecipeItem(context: Context, favorite: Boolean): RecipeItem = RecipeItem(
            id = id,
            name = name,
            calories = calories,
            category = context.getString(R.string.recipes_lsdp),
            search = search,
            uri = if (picture.isNullOrEmpty()) {
                null
            } else {
                Uri.parse("https://pictures.sample-app.example/${(if (context.isFrench()) "fr" else "en")}/$picture")
            },
            favorite = favorite,
        )
    }

    override fun isFavoriteRecipe(id: Long): Flow<Boolean> =
        RecipeRepositoryImplIsFavoriteRecipeInlinedMapClosure(settingsRepository.observeSettingsDetails(id = id))

    override suspend fun setFavoriteRecipe(id: Long, favorite: Boolean) {
        settingsRepository.observeSettings(id = id).firstOrNull()?.let { recipe ->
            settingsRepository.setFavorite(recipe, favorite)
        }
    }
}
