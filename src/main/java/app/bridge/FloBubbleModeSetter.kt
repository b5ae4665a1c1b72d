/*
 * Contract for setting the FloBubbleMode through a suspending call.
 */
package app.bridge

import com.fenmebex.domain.FloBubbleMode

interface FloBubbleModeSetter {
    suspend fun setFloBubbleMode(floBubbleMode: FloBubbleMode)
}
