package com.fenmebex.ui.search.home

import java.util.Stack

class SearchHomeBackStack {
    val backStack = Stack<EntryType>()

    enum class EntryType {
        SELECTED_FOOD,
        PARENT_CATEGORY
    }
}
