/*
 * Turns an item data source into food streams for the screens. The detail stream maps each stored
 * portion through the portion mapper, and builds one portion when the food has none. The list
 * streams join the stored name list with item lists, so each item gets a favorite flag and a
 * picture link that depends on the device language. A food counts as a favorite when its summary
 * exists, and a favorite is set by saving the current item again.
 */
package com.fenmebex.repository

import android.content.Context
import android.net.Uri
import com.fenmebex.domain.UnitSystem
import app.model.Food
import app.model.FoodAndPortionItems
import app.model.FoodMinimal
import app.model.Portion
import food.FoodItem
import app.listeners.PortionItem
import hb.PortionItemMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import locale.isFrench
import app.data.repository.FoodRepository
import app.data.ItemRepository

class FoodRepositoryImpl(
    private val context: Context,
    private val dataSource: ItemRepository,
) : FoodRepository {

    override fun observeFood(id: Long): Flow<Food?> = dataSource.observeItem(id)

    override fun getFoodAndPortionItems(
        id: Long,
        unitSystem: UnitSystem
    ): Flow<FoodAndPortionItems> {
        // Details that come back null are dropped, so an unknown id emits nothing and does not
        // fail.
        return dataSource.observeDetails(id).filterNotNull().map { foodAndPortions ->
            val food = foodAndPortions.food
            val portions = foodAndPortions.portions

            val portionItems = arrayListOf<PortionItem>()
            // Only the first portion is mapped with first set to true; the flag is cleared after
            // each mapping.
            var first = true;

            for (portion in portions) {
                portionItems += PortionItemMapper.toPortionItem(
                    food = food,
                    context = context,
                    portion = portion,
                    unitSystem = unitSystem,
                    first = first
                )
                first = false;
            }


            // If this food has calories
            // AND there is no entry for Amount
            // AND neither portion description in the DB is complete
            // Then we assume that these are CALORIES for 100g
            if (portionItems.isEmpty()) {
                val calories = food.calories ?: 0.0
                val amount = food.amount

                // For example, 250 calories and no amount gives 100 g and 250 calories. An amount
                // of 30 gives 30 g and 250 / 100 * 30 = 75 calories. No calories and no amount
                // gives 0 g and 0 calories.
                val gramSize: Double = when {
                    calories > 0.0 && amount == null -> 100.0
                    amount != null -> amount
                    else -> 0.0
                }

                // The built portion has id 0 and is marked first because it is the only entry.
                portionItems += PortionItemMapper.toPortionItem(
                    food = food,
                    context = context,
                    portion = Portion(
                        id = 0L,
                        foodId = food.id,
                        picture = food.picture,
                        amount = gramSize,
                        calories = calories / 100 * gramSize
                    ),
                    unitSystem = unitSystem,
                    first = true
                )
            }

            return@map FoodAndPortionItems(
                food = food,
                portionItems = portionItems,
                unitSystem = unitSystem
            )
        }
    }

    /**
     * Emits true while the summary flow gives a non-null value.
     */
    override fun isFavoriteFood(id: Long) = dataSource.observeSummary(id).map { it != null }

    /**
     * Combine emits only after both flows have emitted, then again each time either one changes.
     */
    override fun getCategoryFoodItems(id: Long) =
        dataSource.observeNames().combine(dataSource.observeHistory(id)) { names, items ->
            return@combine items.toFoodItems(context, names)
        }

    override suspend fun setFavoriteFood(id: Long, favoriteState: Boolean) {
        // Only the current item is read. If there is none, or the flow ends empty, nothing is
        // saved.
        val firstOrNull = dataSource.observeItem(id).firstOrNull()
        firstOrNull?.let { dataSource.saveItem(it, favoriteState) }
    }

    /**
     * Only items whose reference is in the name list are kept, so every emitted item has
     * isFavorite true.
     */
    override fun getFavoriteFoodItems() =
        dataSource.observeNames().combine(dataSource.observeAllItems()) { names, allItems ->
            return@combine allItems.filter { names.contains(it.reference) }.toFoodItems(context, names)
        }

    override fun getFoodItems() =
        dataSource.observeNames().combine(dataSource.observeAllItems()) { names, allItems ->
            return@combine allItems.toFoodItems(context, names)
        }

    companion object FoodItemMapper {
        private const val BASE_IMAGE_URI = "https://pictures.example"

        /**
         * A null or empty picture gives a null Uri. Otherwise the link is the base, then "fr" or
         * "en", then the picture value.
         */
        fun List<FoodMinimal>.toFoodItems(context: Context, names: List<String>) =
            this.map {
                FoodItem(
                    id = it.id,
                    categoryName = it.categoryName,
                    name = it.name,
                    search = it.search,
                    picture = it.picture?.takeIf { extension -> extension.isNotEmpty() }
                        ?.let { Uri.parse("$BASE_IMAGE_URI/${if (context.isFrench()) "fr" else "en"}/${it}") },
                    calories = it.calories ?: 0.0,
                    isFavorite = names.contains(it.reference)
                )
            }
    }
}
