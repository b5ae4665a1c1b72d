/*
 * Forwards each category list emitted by a flow into the fragment's category display through
 * setCategories.
 */
package com.fenmebex.ui.search.home

import kotlinx.coroutines.flow.FlowCollector

class ParentCategoriesCollector(private val fragment: SearchHomeFragment) : FlowCollector<List<CategoryListItem>> {
    override suspend fun emit(categories: List<CategoryListItem>) {
        fragment.setCategories(categories)
    }
}
