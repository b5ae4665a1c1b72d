/*
 * Shows a fixed two-row list: a post picture at position 0 and a comment text at position 1. The
 * caller sets instagramPost and commentText, and must trigger a rebind itself, because these plain
 * properties do not notify the adapter. Binding picks the row by view type and casts the holder
 * created for that type. A row whose data is null is skipped and keeps whatever it showed before.
 */
package app.dashboard.bubble

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.food.picture.FoodPictureLoader
import com.fenmebex.repository.remote.domain.InstagramPost

class InstagramBubbleAdapter(
    private val onInstagramPostClickListener: (InstagramPost) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var instagramPost: InstagramPost? = null
    var commentText: String? = null

    /**
     * There are always two rows, even while the post or comment is still null; getItemViewType
     * throws for any other position.
     */
    override fun getItemCount(): Int = 2

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> INSTAGRAM_POST_TYPE
            1 -> COMMENT_TYPE
            else -> throw IllegalArgumentException("Invalid position $position.")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            INSTAGRAM_POST_TYPE -> {
                // The click listener and the picture are set only when a post exists. The post's
                // Instagram URL doubles as the image's content description.
                instagramPost?.let { instagramPost ->
                    holder.itemView.setOnClickListener(
                        InstagramPostClickListener(
                            onInstagramPostClickListener,
                            instagramPost
                        )
                    )
                    (holder as? InstagramPostViewHolder)?.binding?.run {
                        image.contentDescription = instagramPost.instagramUrl
                        FoodPictureLoader.loadPicture(image.context, image, Uri.parse(instagramPost.pictureUrl))
                    }
                }
            }
            COMMENT_TYPE -> {
                commentText?.let { commentText ->
                    (holder as? DashboardCommentViewHolder)?.binding?.text?.text =
                        commentText
                }
            }
            else -> throw IllegalArgumentException("Invalid position $position.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            INSTAGRAM_POST_TYPE -> {
                InstagramPostViewHolder(parent)
            }
            COMMENT_TYPE -> {
                DashboardCommentViewHolder(parent)
            }
            else -> throw IllegalArgumentException("Invalid view type $viewType.")
        }
    }

    /**
     * Each view type equals the position it serves, 0 and 1.
     */
    companion object {
        private const val INSTAGRAM_POST_TYPE = 0
        private const val COMMENT_TYPE = 1
    }
}
