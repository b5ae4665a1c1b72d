package cartportion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.food.picture.FoodPictureLoader
import app.model.CartPortion
import cart.CartPortionItem
import com.fenmebex.databinding.ViewCartPortionItemBinding

/** A day's cart portions, grouped with their quantity; tap to add again or open, long press to delete. */
class CartPortionAdapter(
    private val onClick: (CartPortion) -> Unit,
    private val onLongClick: (CartPortion) -> Unit,
) : ListAdapter<CartPortionItem, CartPortionAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewCartPortionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            FoodPictureLoader.loadPicture(root.context, cartPortionPicture, item.uri)
            cartPortionName.text = item.nameResult
            cartPortionAmount.text = item.amountResult
            cartPortionCalories.text = item.caloriesResult
            cartPortionQuantity.text = "x${item.quantity}"
            cartPortionQuantity.isVisible = item.quantity > 1
            root.setOnClickListener { onClick(item.cartPortion) }
            root.setOnLongClickListener {
                onLongClick(item.cartPortion)
                true
            }
        }
    }

    class ViewHolder(val binding: ViewCartPortionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CartPortionItem>() {
            override fun areItemsTheSame(oldItem: CartPortionItem, newItem: CartPortionItem) =
                oldItem.cartPortion.id == newItem.cartPortion.id

            override fun areContentsTheSame(oldItem: CartPortionItem, newItem: CartPortionItem) = oldItem == newItem
        }
    }
}
