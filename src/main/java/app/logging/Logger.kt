package app.logging

/** The app's logger ([logging.Logger]) as the Java listeners reach it: `Logger.INSTANCE` of type [Delegate]. */
class Logger private constructor() {

    class Delegate {
        fun tag(tag: String) = logging.Logger.tag(tag)
        fun info(message: String) = logging.Logger.info(message)
        fun debug(message: String) = logging.Logger.debug(message)
    }

    companion object {
        @JvmField
        val INSTANCE = Delegate()
    }
}
