/*
 * Exposes the latest Instagram post as a cold flow that, on each collection, emits the one result
 * of the two-argument getLastInstagramPost call made with the stored context and API.
 */
package com.fenmebex.repository

import android.content.Context
import com.fenmebex.repository.remote.domain.InstagramPost as Event
import app.data.repository.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.remote.InstagramApi

class InstagramPostRepositoryImpl(
    val context: Context,
    val instagramApi: InstagramApi,
) : EventRepository {

    override fun getLastInstagramPost(): Flow<Event> {
        return flow { emit(getLastInstagramPost(context, instagramApi)) }
    }
}
