package app.data.repository

import com.fenmebex.repository.remote.domain.InstagramPost as Event
import kotlinx.coroutines.flow.Flow

/** The last post of the Instagram account. */
interface EventRepository {
    fun getLastInstagramPost(): Flow<Event>
}
