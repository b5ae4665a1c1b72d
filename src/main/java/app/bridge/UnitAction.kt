/*
 * Contract for one suspending action that takes no input and returns nothing.
 */
package app.bridge

interface UnitAction {
    suspend fun runUnitAction()
}
