/*
 * Keeps a last-in-first-out stack of entry kinds, either food type or parent category.
 */
package com.fenmebex.ui.search.home

import java.util.Stack

class SearchHomeBackStack {
    val backStack = Stack<EntryType>()

    /**
     * Returns the same instance as backStack, so changes through either property are shared.
     */
    val stack: Stack<EntryType>
        get() = backStack

    enum class EntryType {
        FOOD_TYPE,
        PARENT_CATEGORY
    }
}
