package app.event

/** A value handed to an observer once: later reads of [getResultIfValid] give null. */
class Event<out T>(private val content: T) {

    private var handled = false

    fun getResultIfValid(): T? = if (handled) null else content.also { handled = true }
}
