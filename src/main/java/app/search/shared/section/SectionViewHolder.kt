package section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmebex.databinding.ViewSectionItemBinding

/** A section title in a list. */
class SectionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ViewSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
    val binding: ViewSectionItemBinding = ViewSectionItemBinding.bind(itemView)
}
