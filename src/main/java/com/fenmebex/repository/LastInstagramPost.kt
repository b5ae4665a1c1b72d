package com.fenmebex.repository

import android.content.Context
import app.remote.InstagramApi
import com.fenmebex.repository.remote.domain.InstagramPost

/** The last post of the Instagram account, from the app's server. */
suspend fun getLastInstagramPost(context: Context, instagramApi: InstagramApi): InstagramPost =
    instagramApi.getLastInstagramPost()
