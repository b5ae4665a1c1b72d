package app.listeners

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two [PortionItem] instances; no two items are ever treated as the same.
 */
class PortionItemDiffer : DiffUtil.ItemCallback<PortionItem>() {
    /**
     * Always false, so DiffUtil treats each update as remove plus insert and rebinds every item.
     */
    override fun areItemsTheSame(oldItem: PortionItem, newItem: PortionItem): Boolean {
        return false
    }


    override fun areContentsTheSame(oldItem: PortionItem, newItem: PortionItem): Boolean {
        return false
    }
}
