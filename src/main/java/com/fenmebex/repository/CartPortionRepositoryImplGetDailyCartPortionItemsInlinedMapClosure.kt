/*
 * Turns each emitted list of cart portions into a list of display items. collect wraps the
 * downstream collector in Collector. Collector groups matching portions and builds one item per
 * group from the group's first portion: a picture URI, a localized name, a formatted amount and
 * calories text. It then emits the finished list once for each upstream list. Context is read from
 * the repository on every emission, while unitSystem is fixed when the flow is created.
 */
package com.fenmebex.repository

import android.net.Uri
import com.fenmebex.domain.UnitSystem
import app.model.CartPortion
import formatting.AmountFormatter
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import locale.isFrench
import nutrition.CaloriesTextFormatter
import cart.CartPortionItem

class CartPortionRepositoryImplGetDailyCartPortionItemsInlinedMapClosure(
    val upstream: Flow<List<CartPortion>>,
    val repository: CartPortionRepositoryImpl,
    val unitSystem: UnitSystem
) : Flow<List<CartPortionItem>> {
    override suspend fun collect(collector: FlowCollector<List<CartPortionItem>>) {
        val fc = Collector(collector, repository, unitSystem)
        upstream.collect(fc)
    }

    class Collector(
        val downstream: FlowCollector<List<CartPortionItem>>,
        val repository: CartPortionRepositoryImpl,
        val unitSystem: UnitSystem
    ) : FlowCollector<List<CartPortion>> {
        override suspend fun emit(value: List<CartPortion>) {
            // Context is read again on each list, so the language check and filesDir reflect their
            // state at emission time.
            val context = repository.context
            // Identical portions share one key and become a single item with a quantity
            val cartPortions = value.groupBy {
                "${it.nameEnglish}_${it.nameFrench}_${it.foodId}_${it.customFoodId}_${it.recipeId}_${it.customRecipeId}_${it.scannedFoodId}_${it.unit}_${it.amount}_${it.calories}"
            }.map { (_, items) ->
                val uri = when {
                    // Custom pictures are local files under filesDir/custom-pictures. A null or
                    // empty picture name gives a null URI.
                    items.first().isCustomPicture -> items
                        .first()
                        .picture
                        .let {
                            if (it.isNullOrEmpty()) {
                                null
                            } else {
                                val base = File(context.filesDir, "custom-pictures")
                                Uri.fromFile(File(base, it))
                            }
                        }

                    else -> items
                        .first()
                        .picture
                        ?.let {
                            // The safe call above already turns a null picture into a null URI.
                            // This check only catches an empty string.
                            if (it.isNullOrEmpty()) {
                                null
                            } else {
                                // The language picks the URL path segment, so a picture named
                                // apple.jpg on a French device resolves under the fr path.
                                val locale = when (context.isFrench()) {
                                    true -> "fr"
                                    false -> "en"
                                }
                                val url = "https://pictures.example/$locale/$it"
                                Uri.parse(url)
                            }
                        }
                }
                // The same French check used for the URL picks which stored name is shown.
                val name = if (context.isFrench()) {
                    items.first().nameFrench
                } else {
                    items.first().nameEnglish
                }
                // The amount is formatted with the flow's unitSystem, so portions with the same
                // stored amount and unit always format alike within one flow.
                val amount = AmountFormatter.formatAmount(
                    context,
                    items.first().amount,
                    items.first().unit,
                    unitSystem
                )
                val calories = CaloriesTextFormatter.formatCalories(context, items.first().calories)
                // quantity is the group size, so three identical portions become one item with
                // quantity 3.
                CartPortionItem(
                    cartPortion = items.first(),
                    uri = uri,
                    nameResult = name,
                    amountResult = amount,
                    caloriesResult = calories,
                    quantity = items.size
                )
            }
            // Groups keep the order in which their first portion appeared, because groupBy keeps
            // insertion order. An empty upstream list emits an empty list.
            downstream.emit(cartPortions)
        }
    }
}
