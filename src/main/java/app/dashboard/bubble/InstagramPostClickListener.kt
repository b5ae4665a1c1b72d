package app.dashboard.bubble

import android.view.View
import com.fenmebex.repository.remote.domain.InstagramPost

/** Click on the bubble's Instagram page: hands the post to the dashboard's listener. */
class InstagramPostClickListener(
    private val onInstagramPostClickListener: (InstagramPost) -> Unit,
    private val instagramPost: InstagramPost,
) : View.OnClickListener {
    override fun onClick(view: View) = onInstagramPostClickListener(instagramPost)
}
