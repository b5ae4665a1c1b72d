/*
 * Inflates one information row against the parent without attaching it, because RecyclerView
 * attaches rows itself.
 */
package app.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.fenmebex.R
import com.fenmebex.databinding.ViewInformationItemBinding

class InformationViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_information_item, parent, false)
) {
    /**
     * The cast requires the layout's root view to be a MaterialTextView.
     */
    val binding = ViewInformationItemBinding.bind(itemView as MaterialTextView)
}
