/*
 * Binds each PortionItem of a diffed list to a picture holder. Every bind first hides the
 * loading-information view and calls FoodPictureLoader.cancel on the image view. It then either
 * starts a Picasso load of the item's picture URI or shows the food placeholder when the URI is
 * null. New lists are compared through PortionItemDiffer.
 */
package com.fenmebex.ui.add.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.fenmebex.R
import app.food.picture.FoodPictureCallback
import app.food.picture.FoodPictureLoader
import app.listeners.PortionItem
import app.listeners.PortionItemDiffer
import app.listeners.PortionPictureViewHolder

class PortionPictureAdapter : ListAdapter<PortionItem, RecyclerView.ViewHolder>(PortionItemDiffer()) {

    /**
     * Widened from protected to public so code holding the adapter can read the item at a
     * position.
     */
    public override fun getItem(position: Int): PortionItem = super.getItem(position)

    /**
     * viewType is ignored, so every row gets a PortionPictureViewHolder, which is why
     * onBindViewHolder can cast without checking.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PortionPictureViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val portionPictureViewHolder = holder as PortionPictureViewHolder
        val item = getItem(position)
        val binding = portionPictureViewHolder.binding
        val context = portionPictureViewHolder.itemView.context
        val portionPicture = binding.portionPicture
        val portionPictureLoadingInformation = binding.portionPictureLoadingInformation
        portionPictureLoadingInformation.setVisibility(View.GONE)
        // This runs on every bind, before either branch, because holders are reused across
        // positions and the image view may still be tied to an earlier item.
        FoodPictureLoader.cancel(portionPicture)
        val pictureUri = item.pictureUri
        if (pictureUri != null) {
            portionPicture.setAdjustViewBounds(false)
            portionPicture.setElevation(0.0f)
            // Picasso sizes the image to the view's bounds and scales it to fit inside them. It
            // shows the food placeholder until loading finishes and reports the outcome to
            // FoodPictureCallback.
            Picasso.get().load(pictureUri)
                .fit()
                .centerInside()
                .placeholder(R.drawable.ic_placeholder_food)
                .into(portionPicture,
                    FoodPictureCallback(
                        context,
                        pictureUri,
                        portionPicture,
                        PortionPictureItemViewHolderSetPictureClosure(portionPictureViewHolder),
                        PortionPictureItemViewHolderSetPictureClosure2(portionPictureViewHolder)
                    )
                )
        } else {
            FoodPictureLoader.showPlaceholder(portionPicture, context)
        }
    }
}
