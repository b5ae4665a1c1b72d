/*
 * Picasso load listener for a custom food picture: on success it lifts the image view to the
 * card_elevation dimension, and on failure it shows the placeholder through FoodPictureLoader,
 * logs the error with the source uri, then runs callback.
 */
package app.food.picture

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Callback as ImageLoadListener
import logging.Logger
import com.google.android.material.imageview.ShapeableImageView
import com.fenmebex.R

class CustomFoodPictureCallback(
    private val context: Context,
    private val uri: Uri?,
    view: ShapeableImageView,
    private val callback: () -> Unit
) : ImageLoadListener {

    private val imageView: ImageView = view

    override fun onSuccess() {
        imageView.elevation = context.resources.getDimension(R.dimen.card_elevation)
    }

    override fun onError(exception: Exception) {
        FoodPictureLoader.showPlaceholder(imageView, context)
        Logger.error(exception, "Error while loading custom food picture from: '$uri'")
        callback()
    }
}
