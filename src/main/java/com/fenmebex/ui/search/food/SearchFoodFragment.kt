package com.fenmebex.ui.search.food

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ads.NativeAdWrapper
import app.support.createErrorHandler
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSearchFoodBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.ui.search.base.BaseSearchFragment
import com.fenmebex.ui.search.base.FoodItemAdapter
import com.fenmebex.ui.search.base.SortMode
import food.CustomFoodItem
import food.CustomRecipeItem
import food.FoodItem
import food.FoodListItem
import food.RecipeItem
import food.ScannedFoodItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Search food: the search bar filters the catalogue, custom, scanned foods and recipes (normalised, scored, sorted).
 * With [SearchFoodFragmentArgs.customRecipeIdToAddIngredients] > 0, a chosen food becomes an ingredient of that recipe.
 */
class SearchFoodFragment : BaseSearchFragment(R.layout.fragment_search_food) {
    val binding by FragmentViewBindingProperty(FragmentSearchFoodBinding::bind)

    @get:JvmName("searchFoodViewModel")
    private val viewModel: SearchFoodViewModel by viewModels()

    val customRecipeIdToAddIngredients: Long
        get() = SearchFoodFragmentArgs.fromBundle(arguments ?: Bundle()).customRecipeIdToAddIngredients

    val searchQueryFlow = MutableStateFlow("")
    var searchInitialized = false
    var searchQuery = ""
    var nativeAdLoader: NativeAdWrapper? = null

    val foodItemAdapter = FoodItemAdapter(
        { _, _ -> if (view != null) binding.searchFoodRecyclerView.scrollToPosition(0) },
        { onFoodSelected(it) },
        { item, favorite -> onFavoriteChanged(item, favorite) },
        null
    )

    fun getViewModel(): SearchFoodViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        foodItemAdapter.searchFilter.sortMode = sortMode
        binding.searchFoodRecyclerView.adapter = foodItemAdapter
        binding.searchFoodSearchBarView.setOnSearchTextChangeListener { onSearchQueryChange(it) }
        binding.searchFoodSearchBarView.setOnHideKeyboard { hideKeyboard() }
        val errorHandler = createErrorHandler(requireContext(), "Error while searching foods", null)
        viewLifecycleOwner.lifecycleScope.launch(errorHandler, block = SearchFoodFragmentInitSearchBarClosure(this))
        viewLifecycleOwner.lifecycleScope.launch(errorHandler, block = SearchFoodFragmentInitFoodsClosure(this))
        viewLifecycleOwner.lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while loading the search food native ad", null),
            block = SearchFoodFragmentInitNativeAdClosure(this)
        )
        if (isFirstCreate) trackingManager.showSearchFoodScreen(requireActivity())
    }

    private fun onSearchQueryChange(newQuery: String) {
        viewLifecycleOwner.lifecycleScope.launch(block = SearchFoodFragmentOnSearchQueryChangeClosure(this, newQuery))
    }

    private fun onFavoriteChanged(item: FoodListItem, favorite: Boolean) {
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while changing favorite", null),
            block = SearchFoodFragmentOnFavoriteChangedClosure(item, this, favorite)
        )
    }

    private fun onFoodSelected(item: FoodListItem) {
        val recipeId = customRecipeIdToAddIngredients
        val (destination, arguments) = when (item) {
            is FoodItem -> R.id.navigation_food_portion to bundleOf("foodId" to item.id)
            is CustomFoodItem -> R.id.navigation_custom_food_portion to bundleOf("customFoodId" to item.id)
            is ScannedFoodItem -> R.id.navigation_scanned_food_portion to bundleOf("scannedFoodId" to item.id)
            is RecipeItem -> R.id.navigation_recipe to bundleOf("recipeId" to item.id)
            is CustomRecipeItem -> R.id.navigation_custom_recipe to bundleOf("customRecipeId" to item.id)
            else -> return
        }
        arguments.putLong("customRecipeIdToAddIngredients", recipeId)
        findNavController().navigate(destination, arguments)
    }

    override fun onSortModeChanged(sortMode: SortMode) {
        foodItemAdapter.searchFilter.run {
            this.sortMode = sortMode
            filter(searchQuery)
        }
    }
}
