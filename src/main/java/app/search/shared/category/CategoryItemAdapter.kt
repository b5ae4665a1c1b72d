package category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.food.picture.FoodPictureLoader
import com.fenmebex.databinding.ViewCategoryItemBinding

/** The category grid of the search home. */
class CategoryItemAdapter(private val onItemClick: (CategoryListItem) -> Unit) :
    RecyclerView.Adapter<CategoryItemAdapter.ViewHolder>() {

    private val items = ArrayList<CategoryListItem>()

    class ViewHolder(val binding: ViewCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(categories: List<CategoryListItem>) {
        items.clear()
        items.addAll(categories)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.categoryName.text = item.name
        FoodPictureLoader.loadPicture(holder.itemView.context, holder.binding.categoryPicture, item.picture)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
