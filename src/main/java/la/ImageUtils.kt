package la

import android.content.Context
import android.net.Uri
import locale.isFrench

/** Pictures of the catalogue's recipe ingredients, on the pictures server. */
object ImageUtils {

    @JvmStatic
    fun getIngredientImageUri(context: Context, picture: String?): Uri? =
        picture?.takeIf { it.isNotEmpty() }
            ?.let { Uri.parse("https://pictures.recipes.example/${if (context.isFrench()) "fr" else "en"}/$it") }
}
