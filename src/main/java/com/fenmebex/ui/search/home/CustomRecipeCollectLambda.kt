/*
 * Collects the repository's custom recipes, passed through a_2.a, into a CustomRecipeListCollector
 * bound to the same fragment.
 */
package com.fenmebex.ui.search.home

import androidx.navigation.a_2
import kotlinx.coroutines.CoroutineScope

class CustomRecipeCollectLambda(private val fragment: SearchHomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a_2.a(fragment.homeViewModel.repository.customRecipes.getAll())
            .collect(CustomRecipeListCollector(fragment))
    }
}
