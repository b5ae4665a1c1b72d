package hb

import android.content.Context
import android.net.Uri
import app.listeners.PortionItem
import app.listeners.PortionSizeItem
import app.model.Food
import app.model.Portion
import com.fenmebex.domain.UnitSystem
import locale.isFrench

/** A portion of a catalogue food as the portion screen shows it: quarter, half and full sizes. */
object PortionItemMapper {

    private const val BASE_IMAGE_URI = "https://pictures.example"

    @JvmStatic
    fun toPortionItem(food: Food, context: Context, portion: Portion, unitSystem: UnitSystem, first: Boolean): PortionItem {
        val amount = portion.amount ?: 0.0
        val calories = portion.calories ?: 0.0
        return PortionItem(
            pictureUri = portion.picture?.takeIf { it.isNotEmpty() }
                ?.let { Uri.parse("$BASE_IMAGE_URI/${if (context.isFrench()) "fr" else "en"}/$it") },
            picture = portion.picture,
            unit = food.unit,
            quarterPortion = PortionSizeItem.create(context, amount / 4, calories / 4, unitSystem, food.unit),
            halfPortion = PortionSizeItem.create(context, amount / 2, calories / 2, unitSystem, food.unit),
            fullPortion = PortionSizeItem.create(context, amount, calories, unitSystem, food.unit),
            hasManualInput = first,
        )
    }
}
