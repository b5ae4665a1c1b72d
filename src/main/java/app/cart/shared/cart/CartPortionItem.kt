package cart

import android.net.Uri
import app.model.CartPortion

/** One line of a day's cart: identical portions grouped, with their quantity. */
data class CartPortionItem(
    val cartPortion: CartPortion,
    val uri: Uri?,
    val nameResult: String,
    val amountResult: String,
    val caloriesResult: String,
    val quantity: Int,
)
