/*
 * Holds the post row. It inflates the bubble post layout into the parent without attaching it, and
 * keeps a view binding whose image view the adapter fills with the post picture and its click
 * target.
 */
package app.dashboard.bubble

import com.fenmebex.databinding.ViewDashboardBubbleInstagramPostBinding as InstagramPostBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenmebex.R

class InstagramPostViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_dashboard_bubble_instagram_post, parent, false)
) {
    val binding = InstagramPostBinding.bind(itemView)
}
