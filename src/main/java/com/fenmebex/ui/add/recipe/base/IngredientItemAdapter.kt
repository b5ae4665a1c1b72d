package com.fenmebex.ui.add.recipe.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.food.picture.FoodPictureLoader
import com.fenmebex.databinding.ViewRecipeIngredientItemBinding
import ingredient.CustomIngredientItem

/** A recipe's ingredients with their quantity, amount and calories; a delete button when [onDeleteClick] is set. */
open class IngredientItemAdapter<T>(
    private val onDeleteClick: ((T) -> Unit)?,
) : ListAdapter<CustomIngredientItem<T>, IngredientItemAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ViewRecipeIngredientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            FoodPictureLoader.loadPicture(root.context, recipeIngredientPicture, item.picture)
            recipeIngredientName.text = item.name
            recipeIngredientAmount.text = item.amount
            recipeIngredientCalories.text = item.calories
            recipeIngredientQuantity.text = "x${item.quantity}"
            recipeIngredientQuantity.isVisible = item.quantity > 1
            recipeIngredientDeleteButton.isVisible = onDeleteClick != null
            recipeIngredientDeleteButton.setOnClickListener { onDeleteClick?.invoke(item.ingredient) }
        }
    }

    class ViewHolder(val binding: ViewRecipeIngredientItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class DiffCallback<T> : DiffUtil.ItemCallback<CustomIngredientItem<T>>() {
        override fun areItemsTheSame(oldItem: CustomIngredientItem<T>, newItem: CustomIngredientItem<T>) =
            oldItem.ingredient == newItem.ingredient

        override fun areContentsTheSame(oldItem: CustomIngredientItem<T>, newItem: CustomIngredientItem<T>) =
            oldItem == newItem
    }
}
