package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.databinding.ViewPortionPictureItemBinding
import app.util.ViewFinder
import com.fenmebex.R

/**
 * A [RecyclerView.ViewHolder] for an item that contains a picture.
 * Inflates the necessary view hierarchy on construction.
 *
 * @param parent The parent which will hold this item.
 */
class PortionPictureViewHolder internal constructor(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_portion_picture_item, parent, false)
) {
    /**
     * Helper binding with access to the layout's views.
     * A missing view leads to a [NullPointerException] naming its ID.
     */
    internal val binding: ViewPortionPictureItemBinding = itemView.run {
        // A null lookup result fails at once with the layout's resource name instead of failing
        // later in binding code.
        val picture = ViewFinder.findChildViewById(R.id.portion_picture, this) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.portion_picture)
            )
        // Same check as for the picture; the nullable cast also throws ClassCastException if the
        // view has another type.
        val loadingInformation =
            ViewFinder.findChildViewById(R.id.portion_picture_loading_information, this) as MaterialTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(R.id.portion_picture_loading_information)
                )
        // The root is cast unchecked, so the layout's root element must be a ConstraintLayout.
        ViewPortionPictureItemBinding(
            itemView as ConstraintLayout,
            picture,
            loadingInformation
        )
    }
}
