/*
 * Coroutine block that collects the view model's parent-category flow into a
 * ParentCategoriesCollector while the fragment is RESUMED. repeatOnLifecycle cancels the
 * collection when the fragment leaves RESUMED and starts a fresh one each time it resumes.
 */
package com.fenmebex.ui.search.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class SearchHomeFragmentInitParentCategoriesClosure(

    private val fragment: SearchHomeFragment

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {

            fragment.getHomeViewModel()
                .useCaseDependencies
                .parentCategories
                .observe()
                .collect(ParentCategoriesCollector(fragment))
        }
    }
}
