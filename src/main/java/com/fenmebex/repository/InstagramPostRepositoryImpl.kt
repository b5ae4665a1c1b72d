package com.fenmebex.repository

import android.content.Context
import app.model.Event
import app.data.repository.EventRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remote.InstagramApi

class InstagramPostRepositoryImpl(
    val context: Context,
    val instagramApi: InstagramApi,
) : EventRepository {

    override fun getLastInstagramPost(): Flow<Event> {
        return flow { emit(getLastInstagramPost(context, instagramApi)) }
    }
}
