/*
 * Holds one comment row. It inflates the bubble comment layout into the parent without attaching
 * it, as RecyclerView requires, and keeps a view binding that the adapter fills with text.
 */
package app.dashboard.bubble

import com.fenmebex.databinding.ViewDashboardBubbleCommentBinding as DashboardCommentBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmebex.R

class DashboardCommentViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_dashboard_bubble_comment, parent, false)
) {
    val binding = DashboardCommentBinding.bind(itemView)
}
