package app.bridge

import kotlinx.coroutines.flow.Flow

fun interface FlowProvider {
    fun getFlow(): Flow<*>
}
