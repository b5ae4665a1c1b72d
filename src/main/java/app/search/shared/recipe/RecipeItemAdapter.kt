package recipe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.food.picture.FoodPictureLoader
import com.fenmebex.databinding.ViewCategoryItemBinding
import food.RecipeItem

/** The horizontal recipe list of the search home. */
class RecipeItemAdapter(private val onItemClick: (RecipeItem) -> Unit) :
    RecyclerView.Adapter<RecipeItemAdapter.ViewHolder>() {

    private val items = ArrayList<RecipeItem>()

    class ViewHolder(val binding: ViewCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(recipes: List<RecipeItem>) {
        items.clear()
        items.addAll(recipes)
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
