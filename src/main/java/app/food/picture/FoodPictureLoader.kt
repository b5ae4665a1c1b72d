/*
 * Loads food pictures into image views through the shared Picasso instance, showing a placeholder
 * drawable while loading or when there is no picture. Each loading method first cancels any
 * pending request on the target view, so an earlier request cannot later overwrite the new image.
 * Failure handling lives in the listeners passed to into(), and showPlaceholder is the fallback
 * the food picture callbacks call.
 */
package app.food.picture

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.fenmebex.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Callback as ImageLoadListener

object FoodPictureLoader {

    fun loadPicture(context: Context, view: ShapeableImageView, uri: Uri?) {
        cancel(view)

        // With no uri the placeholder is set directly, so no Picasso request is made and no
        // listener runs.
        if (uri == null)
            view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_placeholder_food))
        else
            Picasso
                .get()
                .load(uri)
                .fit()
                .centerCrop()
                .placeholder(R.drawable.ic_placeholder_food)
                .into(view, null)
    }

    fun showPlaceholder(view: ImageView, context: Context) {
        // adjustViewBounds lets the view fit the placeholder's aspect ratio, and the elevation
        // matches the card_elevation that the callbacks set on success.
        view.adjustViewBounds = true
        view.elevation = context.resources.getDimension(R.dimen.card_elevation)
        view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_placeholder_food))
    }

    fun cancel(view: AppCompatImageView) =
        Picasso.get().cancelRequest(view)
    /** Shows the food picture at [uri] (the placeholder while loading), elevated by [elevation] pixels. */
    fun showFood(view: ShapeableImageView, uri: Uri?, elevation: Float, callback: ImageLoadListener?) {
        cancel(view)
        // Elevation is set before loading, so it applies whether or not the load succeeds.
        view.elevation = elevation
        Picasso.get()
            .load(uri)
            .fit()
            .centerCrop()
            .placeholder(R.drawable.ic_placeholder_food)
            .into(view, callback)
    }

    /** Shows the empty-food placeholder, then runs [onSuccess] or [onError]. */
    fun showEmptyFood(view: ShapeableImageView, onSuccess: () -> Unit, onError: () -> Unit) {
        cancel(view)
        Picasso.get()
            .load(R.drawable.ic_placeholder_food)
            .into(view, EmptyFoodPictureCallback(onSuccess, onError))
    }

    /** Loads the picture at [uri] into [view]. */
    fun loadFoodPicture(view: ImageView, uri: Uri?, callback: ImageLoadListener?) {
        Picasso.get().cancelRequest(view)
        Picasso.get().load(uri).fit().centerCrop().placeholder(R.drawable.ic_placeholder_food).into(view, callback)
    }
}
