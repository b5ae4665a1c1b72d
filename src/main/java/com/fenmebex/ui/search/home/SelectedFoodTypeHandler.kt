/*
 * Switches the search home screen between four food tabs and a default view. Each tab branch
 * clears food results, marks its tab selected, cancels three of the fragment's four shared job
 * fields and stores a newly launched loading coroutine in the fourth. It then reports the opening
 * to the tracking manager. Null, or a type without its own branch, cancels every job and restores
 * the recipes-and-categories view.
 */
package com.fenmebex.ui.search.home

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.a_2
import app.support.createErrorHandler
import app.util.lifecycleScopeOf
import kotlinx.coroutines.launch

/**
 * Handler for changes to the state of [SelectedFoodType].
 */
internal class SelectedFoodTypeHandler(

    private val fragment: SearchHomeFragment

) : (SelectedFoodType?) -> Unit {

    override operator fun invoke(p1: SelectedFoodType?) {

        // Job slots are fixed per tab: Favorite uses foodJob, Scanned uses recipeJob, CustomFood
        // uses categoryJob and CustomRecipe uses deleteJob. Each branch cancels the other three
        // slots before launching into its own.
        when (p1) {

            SelectedFoodType.Favorite -> {

                this.fragment.clearFoodResults()

                this.fragment.binding.favoriteTab.isSelected = true

                this.fragment.categoryJob?.cancel()
                this.fragment.recipeJob?.cancel()
                this.fragment.deleteJob?.cancel()

                // Failures in the launched block go to a handler from f0().createErrorHandler
                // labelled for this tab. The returned Job is kept so that a later selection can
                // cancel it.
                this.fragment.foodJob = lifecycleScopeOf(fragment).launch(

                    context = this.fragment.f0().createErrorHandler("Error while getting favorite foods", null),

                    block = SearchHomeFragmentOnFavoriteSelectedClosure(fragment)
                )

                // Tracking is reported right after the launch, without waiting for the load to
                // finish or succeed.
                this.fragment.getTrackingManager().trackFavoriteFoodsOpened(this.fragment.e0())
            }

            SelectedFoodType.Scanned -> {

                this.fragment.clearFoodResults()

                this.fragment.binding.scannedTab.isSelected = true

                this.fragment.foodJob?.cancel()
                this.fragment.categoryJob?.cancel()
                this.fragment.deleteJob?.cancel()

                this.fragment.recipeJob = lifecycleScopeOf(fragment).launch(

                    context = this.fragment.f0().createErrorHandler("Error while getting scanned foods", null),

                    block = SearchHomeFragmentOnScannedFoodSelectedClosure(fragment)
                )

                this.fragment.getTrackingManager().trackScannedFoodsOpened(this.fragment.e0())
            }

            SelectedFoodType.CustomFood -> {

                this.fragment.clearFoodResults()

                this.fragment.binding.customFoodTab.isSelected = true

                this.fragment.foodJob?.cancel()
                this.fragment.recipeJob?.cancel()
                this.fragment.deleteJob?.cancel()

                this.fragment.categoryJob = lifecycleScopeOf(fragment).launch(

                    context = this.fragment.f0().createErrorHandler("Error while getting custom foods", null)
                ) {

                    // repeatOnLifecycle restarts the collection on every resume and stops it below
                    // RESUMED. Because of this, the launched job ends only when the lifecycle is
                    // destroyed or the job is cancelled.
                    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                        // The customFoods flow passes through a_2.a, and each emission reaches
                        // CustomFoodListCollector, which forwards it to setFoodItems.
                        a_2.a(
                            fragment.getHomeViewModel()
                                .useCaseDependencies
                                .customFoods
                                .observe()
                        ).collect(CustomFoodListCollector(fragment))
                    }
                }

                this.fragment.getTrackingManager().trackCustomFoodsOpened(this.fragment.e0())
            }

            SelectedFoodType.CustomRecipe -> {

                this.fragment.clearFoodResults()

                this.fragment.binding.customRecipeTab.isSelected = true

                this.fragment.foodJob?.cancel()
                this.fragment.recipeJob?.cancel()
                this.fragment.categoryJob?.cancel()

                this.fragment.deleteJob = lifecycleScopeOf(fragment).launch(

                    context = this.fragment.f0().createErrorHandler("Error while getting custom recipes", null),

                    block = SearchHomeFragmentOnCustomRecipeSelectedClosure(fragment)
                )

                this.fragment.getTrackingManager().trackCustomRecipesOpened(this.fragment.e0())
            }

            else -> {

                // This branch is reached for null and for any type without a branch. All four jobs
                // are cancelled so that no earlier tab load keeps feeding the adapter after the
                // reset below.
                this.fragment.foodJob?.cancel()
                this.fragment.categoryJob?.cancel()
                this.fragment.recipeJob?.cancel()
                this.fragment.deleteJob?.cancel()

                this.fragment.foodItemAdapter.apply {

                    val empty: List<FoodListItem> = emptyList()

                    // The search filter's item list and the adapter's displayed list are both set
                    // to the same empty list.
                    searchFilter.items = empty

                    d(empty)
                }

                this.fragment.binding.favoriteTab.isSelected = false
                this.fragment.binding.scannedTab.isSelected = false
                this.fragment.binding.customFoodTab.isSelected = false
                this.fragment.binding.customRecipeTab.isSelected = false

                // The food background and list are hidden and the recipes-and-categories scroll
                // view is shown, which returns the screen to its home layout.
                this.fragment.binding.searchHomeFoodsBackground.visibility = View.GONE
                this.fragment.binding.searchHomeRecipesAndCategoriesScrollView.visibility = View.VISIBLE

                this.fragment.binding.searchHomeFoodsRecyclerView.visibility = View.GONE
                this.fragment.binding.searchHomeFoodsEmptyPlaceholder.visibility = View.GONE
            }
        }
    }
}
