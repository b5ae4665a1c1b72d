package app.food.picture

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.fenmebex.R
import com.squareup.picasso.Picasso

object FoodPictureLoader {

    fun loadPicture(context: Context, view: ShapeableImageView, uri: Uri?) {
        cancel(view)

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
        view.adjustViewBounds = true
        view.elevation = context.resources.getDimension(R.dimen.card_elevation)
        view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_placeholder_food))
    }

    fun cancel(view: AppCompatImageView) =
        Picasso.get().cancelRequest(view)
}
