package tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmebex.databinding.ItemTutorialBinding

/** The tutorial pager's pages: one picture each. */
class TutorialAdapter : RecyclerView.Adapter<TutorialAdapter.ViewHolder>() {

    private val items = ArrayList<TutorialItem>()

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<TutorialItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tutorialItemImage.setImageDrawable(items[position].drawable)
    }

    class ViewHolder(val binding: ItemTutorialBinding) : RecyclerView.ViewHolder(binding.root)
}
