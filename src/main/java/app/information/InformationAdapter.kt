/*
 * Shows a fixed list of InformationItem entries in a RecyclerView, setting each row's text from
 * its label resource and running its callback on tap.
 */
package app.information

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InformationAdapter(val informationItems: List<InformationItem>): RecyclerView.Adapter<InformationViewHolder>() {
    override fun getItemCount() = informationItems.size
    override fun onBindViewHolder(holder: InformationViewHolder, position: Int) {
        val item = informationItems[position]
        holder.binding.label.setText(item.label)
        // The listener is replaced on every bind, so a recycled row runs only its current item's
        // callback.
        holder.itemView.setOnClickListener { item.onSelectClickListener() }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InformationViewHolder(parent)
}
