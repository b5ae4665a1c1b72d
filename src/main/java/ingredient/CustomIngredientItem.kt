package ingredient

import android.net.Uri

/**
 * One line of a recipe's ingredient list: the ingredient, its picture, and its name, amount and calories
 * as shown; identical ingredients of a custom recipe are grouped with their [quantity].
 */
data class CustomIngredientItem<T>(
    val ingredient: T,
    val picture: Uri?,
    val name: String,
    val amount: String,
    val calories: String,
    val quantity: Int = 1,
    val isCustom: Boolean = false,
)
