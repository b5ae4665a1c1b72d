/*
 * Shows the foods of one category, whose id comes from the navigation arguments, and shows the
 * category's name as a message in French or English depending on the context locale. Two
 * coroutines collect view model flows only while the fragment is resumed: one supplies the name,
 * the other fills the adapter's list and its search filter. Later sort changes re-run that filter
 * over those items. Item taps open the portion screen, favorite toggles are saved through the view
 * model and tracked, and the help action opens the help screen.
 */
package com.fenmebex.ui.search.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.decoration.CategoryItemDecoration
import app.feature.ActionSearchCategoryToFoodPortion
import app.feature.ActionSearchCategoryToHelp
import app.feature.CategoryViewModel
import app.feature.SearchCategoryFragmentArgs
import locale.isFrench
import app.support.createErrorHandler
import app.support.navigateSafely
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSearchCategoryBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.RecyclerViewLifecycleObserver
import com.fenmebex.ui.search.base.BaseSearchFragment
import com.fenmebex.ui.search.base.SortMode
import food.FoodListItem
import kotlinx.coroutines.launch

class SearchCategoryFragment : BaseSearchFragment(R.layout.fragment_search_category) {

    private val fragmentSearchCategoryBinding: FragmentSearchCategoryBinding by
        FragmentViewBindingProperty(FragmentSearchCategoryBinding::bind)

    private val viewModel: CategoryViewModel by viewModels()

    /**
     * The adapter is built with the fragment, before any view exists. Its callbacks reach the
     * binding only when they run, after the view has been created. A selection change scrolls back
     * to position 0 so the reordered list starts at its first item.
     */
    private val adapter = SearchCategoryItemAdapter(
        onSelectionChanged = { _, _ ->
            fragmentSearchCategoryBinding.searchCategoryFoodsRecyclerView.scrollToPosition(0)
        },
        onItemClick = {
            navigateSafely(ActionSearchCategoryToFoodPortion(it.id, 0L))
        },
        onFavoriteClick = { foodItem, isFavorite ->
            onFavoriteChanged(foodItem, isFavorite)
        }
    )

    /**
     * Fixed at true, so shouldShowHelp always returns true.
     */
    private val sortEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup recyclerview
        fragmentSearchCategoryBinding.searchCategoryFoodsRecyclerView.adapter = adapter
        fragmentSearchCategoryBinding.searchCategoryFoodsRecyclerView.addItemDecoration(
            CategoryItemDecoration(
                context = requireContext()
            )
        )

        // setup lifecycle
        lifecycle.addObserver(
            RecyclerViewLifecycleObserver(
                recyclerView = fragmentSearchCategoryBinding.searchCategoryFoodsRecyclerView
            )
        )

        val args: SearchCategoryFragmentArgs by navArgs()
        val categoryId = args.categoryId

        // get category and food items
        initCategory(categoryId)
        initCategoryFoods(categoryId)

        // log
        trackingManager.showCategoryScreen(requireActivity())
    }

    private fun initCategory(categoryId: Long) {
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while getting category $categoryId", null)
        ) {
            // Collection is cancelled when the fragment leaves RESUMED and starts again on the
            // next resume. Each restart calls getCategory again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getCategory(categoryId).collect { category ->
                    val name = when (requireContext().isFrench()) {
                        true -> category.nameFrench
                        false -> category.nameEnglish
                    }

                    showMessage(name)
                }
            }
        }
    }

    private fun initCategoryFoods(categoryId: Long) {
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while getting category $categoryId foods", null)
        ) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getCategoryFoodItems(categoryId).collect { items ->
                    adapter.searchFilter.items = items
                    adapter.submitList(items)
                }
            }
        }
    }

    /**
     * This coroutine is not bound to repeatOnLifecycle, so the write is not restarted on resume.
     * The tracking call runs only after setFavorite returns without throwing. A thrown error goes
     * to the handler from createErrorHandler, and then nothing is tracked.
     */
    private fun onFavoriteChanged(foodItem: FoodListItem, isFavorite: Boolean) {
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while setting favorite food", null)
        ) {
            viewModel.setFavorite(foodItem.id, isFavorite)

            trackingManager.trackFoodFavoriteChanged(requireContext(), foodItem.id, isFavorite)
        }
    }

    override fun shouldShowHelp(): Boolean = sortEnabled

    override fun onHelpClicked() {
        navigateSafely(ActionSearchCategoryToHelp())
        trackingManager.trackCategoriesHelpOpen(requireContext())
    }

    override fun onSortModeChanged(sortMode: SortMode) {
        // The new sort mode is applied by filtering again with the filter's previousQuery, so the
        // current search text is kept while the order changes.
        adapter.searchFilter.apply {
            this.sortMode = sortMode
            filter(previousQuery)
        }
    }
}
