/*
 * Contract for ad components that can be started and stopped.
 */
package app.ads

interface AdController {
    fun start()

    fun stop()
}
