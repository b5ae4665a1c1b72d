/*
 * Stores the chosen FloBubbleMode through DateRepository, suspending until the repository returns.
 */
package app.bridge

import app.data.repository.DateRepository
import com.fenmebex.domain.FloBubbleMode
import logging.Logger

class FloBubbleModeSetterImpl(
    private val repository: DateRepository,
) : FloBubbleModeSetter {
    override suspend fun setFloBubbleMode(floBubbleMode: FloBubbleMode) {
        // Every mode other than INSTAGRAM is labelled "Comments" in this message, but the
        // repository still receives the actual mode.
        Logger.e("Set Flo bubble mode to ${if (floBubbleMode == FloBubbleMode.INSTAGRAM) "Instagram" else "Comments"}")
        repository.setFloBubbleMode(floBubbleMode)
    }
}
