/*
 * Offers a navigation to the most recently added enabled callback and returns false, or, with none
 * enabled, runs the Runnable itself and returns true.
 */
package com.fenmebex.ui.main.navigation

class OnNavigateCallbackDispatcher : OnNavigateDispatcher() {

    fun dispatch(runnable: Runnable) : Boolean {
        val iterator = callbacks.descendingIterator()
        while (iterator.hasNext()) {
            val callback = iterator.next()
            if (callback.enabled) {
                callback.onDispatch(runnable)
                return false
            }
        }
        runnable.run()
        return true
    }
}
