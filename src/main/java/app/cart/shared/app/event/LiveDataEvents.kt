package app.event

import androidx.lifecycle.Observer

object LiveDataEvents {

    /** Observes a LiveData of [Event]s and passes each one on. */
    class EventObserver<T>(private val onEvent: (Event<T>?) -> Unit) : Observer<Event<T>> {
        override fun onChanged(value: Event<T>) = onEvent(value)
    }
}
