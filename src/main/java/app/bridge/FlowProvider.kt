/*
 * Functional interface whose invoke operator lets callers write provider() to get a Boolean flow.
 */
package app.bridge

import kotlinx.coroutines.flow.Flow

fun interface FlowProvider {
    operator fun invoke(): Flow<Boolean>
}
