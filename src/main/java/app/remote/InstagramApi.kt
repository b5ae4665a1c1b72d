package app.remote

import com.fenmebex.repository.remote.domain.InstagramPost

/** The last post of the Instagram account, served by the app's server. */
interface InstagramApi {
    suspend fun getLastInstagramPost(): InstagramPost
}
