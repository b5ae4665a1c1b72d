package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/** Binding of res/layout/view_portion_picture_item.xml, built by hand by PortionPictureViewHolder. */
class ViewPortionPictureItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val portionPicture: ShapeableImageView,
    @JvmField val portionPictureLoadingInformation: MaterialTextView
) : ViewBinding {
    override fun getRoot(): View = rootView
}
