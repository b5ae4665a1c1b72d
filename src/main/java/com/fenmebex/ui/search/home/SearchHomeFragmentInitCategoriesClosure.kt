/*
 * Loads categories for a selected category id. An id of 0 launches the parent-category loader,
 * while any other id starts collecting that category's children into the fragment's list.
 */
package com.fenmebex.ui.search.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.support.PreferenceErrorHelper
import kotlinx.coroutines.launch

internal class SearchHomeFragmentInitCategoriesClosure(private val fragment: SearchHomeFragment) : (Long?) -> Unit {
    override fun invoke(selectedCategoryId: Long?) {
        if (selectedCategoryId != 0L) {
            val categoryId = selectedCategoryId!!
            // Errors while loading child categories are logged with the category id in the
            // message.
            fragment.lifecycleScope.launch(
                PreferenceErrorHelper.createErrorHandler(
                    context = fragment.requireContext(),
                    logMessage = "Error while getting child categories for parent category $categoryId"
                )
            ) {
                // Collection runs only while the fragment is RESUMED. It is cancelled when the
                // fragment drops below that state and restarted when the fragment resumes, so each
                // return subscribes to the child flow again.
                fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    fragment.viewModel.useCaseDependencies.childCategories(categoryId).collect(
                        SearchHomeFragment.ChildCategoriesCollector(fragment)
                    )
                }
            }
        } else {
            fragment.lifecycleScope.launch(
                PreferenceErrorHelper.createErrorHandler(
                    context = fragment.requireContext(),
                    logMessage = "Error while getting parent categories"
                ),
                block = SearchHomeFragmentInitParentCategoriesClosure(fragment)
            )
        }
    }
}
