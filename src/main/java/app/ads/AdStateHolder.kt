package app.ads

import kotlinx.coroutines.flow.StateFlow

interface AdStateHolder : AdController {
    val state: StateFlow<*>
}
