package com.fenmebex.ui.search.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import category.CategoryItemAdapter
import category.CategoryItemDecoration
import category.CategoryListItem
import clicks.ClickListener
import clicks.FoodTypeClickListener
import clicks.RecipeTypeClickListener
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSearchHomeBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import com.fenmebex.helpers.lifecycle.OnBackPressedCallbackProperty
import com.fenmebex.helpers.lifecycle.OnNavigateUpCallbackProperty
import com.fenmebex.helpers.lifecycle.RecyclerViewLifecycleObserver
import com.fenmebex.ui.dashboard.ClearClickListener
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.search.base.BaseSearchFragment
import com.fenmebex.ui.search.base.FoodItemAdapter
import com.fenmebex.ui.search.base.SortMode
import decoration.FoodItemDecoration
import dialog.AlertDialogUtils
import filters.FilterClickListener
import filters.ToggleClickListener
import food.CustomFoodItem
import food.CustomRecipeItem
import food.FoodItem
import food.FoodListItem
import food.HelpClickListener
import food.RecipeItem
import food.ScannedFoodItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listeners.SearchPortionDialogListener
import recipe.RecipeItemAdapter
import recipe.RecipeItemDecoration
import app.search.home.SearchHomeDependenciesViewModel
import app.search.home.SearchHomeStateViewModel
import app.search.home.SearchHomeToCategoryAction
import app.search.home.SearchHomeToCustomFoodPortionAction
import app.search.home.SearchHomeToCustomRecipeAction
import app.search.home.SearchHomeToFoodPortionAction
import app.search.home.SearchHomeToHelpAction
import app.search.home.SearchHomeToRecipeAction
import app.search.home.SearchHomeToScannedFoodPortionAction
import app.search.home.SearchHomeToSearchFoodAction
import app.search.home.SearchHomeViewModelFactory
import sorting.SortClickListener
import support.PreferenceErrorHandler
import support.isAttached
import support.navigateSafely

class SearchHomeFragment : BaseSearchFragment(R.layout.fragment_search_home) {
    private val fragmentSearchHomeBinding by FragmentViewBindingProperty(FragmentSearchHomeBinding::bind)

    private val homeViewModel: SearchHomeDependenciesViewModel by viewModels()

    private val searchHomeSaveStateViewModel: SearchHomeStateViewModel by viewModels {
        SearchHomeViewModelFactory(this)
    }

    private var foodJob: Job? = null
    private var recipeJob: Job? = null
    private var categoryJob: Job? = null

    private val foodItemAdapter =
        FoodItemAdapter(
            { _, _ ->
                if (isAttached) {
                    fragmentSearchHomeBinding.searchHomeFoodsRecyclerView.scrollToPosition(0)
                }
            },
            { foodItem ->
                when (foodItem) {
                    is FoodItem -> navigateSafely(
                        SearchHomeToFoodPortionAction(
                            foodItem.id,
                            0L,
                        ),
                    )
                    is CustomFoodItem -> navigateSafely(
                        SearchHomeToCustomFoodPortionAction(
                            foodItem.id,
                            0L,
                        ),
                    )
                    is ScannedFoodItem -> navigateSafely(
                        SearchHomeToScannedFoodPortionAction(
                            foodItem.id,
                            0L,
                        ),
                    )
                    is RecipeItem -> navigateSafely(SearchHomeToRecipeAction(foodItem.id))
                    is CustomRecipeItem -> navigateSafely(
                        SearchHomeToCustomRecipeAction(
                            foodItem.id,
                        ),
                    )
                }
            },
            { foodItem, deleteFoodItems ->
                AlertDialogUtils.dismiss(deleteFavoriteDialog, "Dismiss delete favorite food dialog")
                deleteFavoriteDialog =
                    context?.let {
                        AlertDialogUtils.create(
                            context = it,
                            messageTextResId = R.string.delete_message_my_favorite,
                            callback = DeleteFavoriteListener(this, foodItem, deleteFoodItems),
                        ).also { dialog ->
                            lifecycle.addObserver(DialogLifecycleObserver(dialog))
                        }
                    }
                AlertDialogUtils.show(deleteFavoriteDialog, "Show delete favorite food dialog")
            },
            { foodItem ->
                AlertDialogUtils.dismiss(deleteCustomDialog, "Dismiss delete custom dialog")
                val messageTextResId =
                    when (foodItem) {
                        is CustomFoodItem -> R.string.delete_message_my_food
                        is ScannedFoodItem -> R.string.delete_message_scanned_food
                        is CustomRecipeItem -> R.string.delete_message_my_recipe
                        else -> 0
                    }
                deleteCustomDialog =
                    context?.let { context ->
                        AlertDialogUtils.create(
                            context = context,
                            messageTextResId = messageTextResId,
                            callback = SearchPortionDialogListener(this, foodItem, 1),
                        ).also {
                            lifecycle.addObserver(DialogLifecycleObserver(it))
                        }
                    }
                AlertDialogUtils.show(deleteCustomDialog, "Dismiss delete custom dialog")
            },
        )

    private val recipeItemAdapter =
        RecipeItemAdapter { item ->
            navigateSafely(SearchHomeToRecipeAction(item.id))
        }

    private val categoryItemAdapter =
        CategoryItemAdapter { item ->
            if (item.isParent) {
                backStack.stack.push(SearchHomeBackStack.EntryType.PARENT_CATEGORY)
                updateBackNavigation()
                searchHomeSaveStateViewModel.savedStateHandle["SELECTED_CATEGORY_ID_KEY"] = item.id
            } else {
                navigateSafely(SearchHomeToCategoryAction(item.id))
            }
            trackingManager.trackCategoryClick(item.id, requireContext())
        }

    private val onBackPressedCallback by OnBackPressedCallbackProperty {
        onBackPressed()
    }

    private val onNavigateUpCallback by OnNavigateUpCallbackProperty {
        onBackPressed()
    }

    private var deleteFavoriteDialog: AlertDialog? = null
    private var deleteCustomDialog: AlertDialog? = null
    private var deleteJob: Job? = null

    private val backStack = SearchHomeBackStack()

    override val searchEnabled = true

    fun deleteFood(foodItem: FoodListItem) {
        lifecycleScope.launch(
            PreferenceErrorHandler.createErrorHandler(
                requireContext(),
                "Error while deleting food item",
                null,
            ),
        ) {
            homeViewModel.deleteFoodItem(foodItem)
        }
    }

    private fun onBackPressed() {
        val stack = backStack.stack
        if (!stack.empty()) {
            when (stack.pop()) {
                SearchHomeBackStack.EntryType.FOOD_TYPE ->
                    searchHomeSaveStateViewModel.savedStateHandle["SELECTED_FOOD_TYPE_KEY"] =
                        SelectedFoodType.NONE
                SearchHomeBackStack.EntryType.PARENT_CATEGORY ->
                    searchHomeSaveStateViewModel.savedStateHandle["SELECTED_CATEGORY_ID_KEY"] = 0L
                else -> {
                }
            }
        }
        updateBackNavigation()
    }

    private fun setCategories(categories: List<CategoryListItem>) {
        categoryItemAdapter.setItems(categories)
        fragmentSearchHomeBinding.searchHomeCategoriesRecyclerView.isVisible = categories.isNotEmpty()
    }

    private fun setFoodItems(foodItems: List<FoodListItem>) {
        foodItemAdapter.searchFilter.items = foodItems
        foodItemAdapter.setItems(foodItems)
        fragmentSearchHomeBinding.searchHomeFoodsRecyclerView.isVisible = foodItems.isNotEmpty()
        fragmentSearchHomeBinding.searchHomeFoodsEmptyPlaceholder.isVisible = foodItems.isEmpty()
    }

    private fun updateBackNavigation() {
        val enabled = !backStack.stack.empty()
        (activity as? MainActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(enabled)
            setHomeAsUpIndicator(if (enabled) R.drawable.main_arrow_icon else 0)
        }
        onBackPressedCallback.isEnabled = enabled
        onNavigateUpCallback.enabled = enabled
    }

    fun clearFoodResults() {
        fragmentSearchHomeBinding.run {
            clearButton.isSelected = false
            sortAlphabeticalButton.isSelected = false
            foodTypeFoodsButton.isSelected = false
            foodTypeRecipesButton.isSelected = false
            searchHomeFoodsBackground.isVisible = true
            searchHomeRecipesAndCategoriesScrollView.isGone = true
            searchHomeFoodsRecyclerView.isGone = true
            searchHomeFoodsEmptyPlaceholder.isGone = true
        }
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        fragmentSearchHomeBinding.run {
            searchView.setOnSearchClickListener {
                navigateSafely(SearchHomeToSearchFoodAction(0L))
                trackingManager.trackSearchClick(requireContext())
            }
            categoryButton.setOnClickListener(ClickListener(this@SearchHomeFragment, 2))
            clearButton.setOnClickListener(ClearClickListener(this@SearchHomeFragment, 3))
            sortAlphabeticalButton.setOnClickListener(ToggleClickListener(this@SearchHomeFragment, 2))
            foodTypeFoodsButton.setOnClickListener(FoodTypeClickListener(this@SearchHomeFragment, 2))
            foodTypeRecipesButton.setOnClickListener(RecipeTypeClickListener(this@SearchHomeFragment, 1))
            searchHomeFoodsRecyclerView.run {
                adapter = foodItemAdapter
                addItemDecoration(FoodItemDecoration(requireContext()))
            }

            filterButton.setOnClickListener(FilterClickListener(this@SearchHomeFragment, 3))
            sortButton.setOnClickListener(SortClickListener(this@SearchHomeFragment, 3))
            helpButton.setOnClickListener(HelpClickListener(this@SearchHomeFragment, 1))

            searchHomeRecipesRecyclerView.run {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = recipeItemAdapter
                addItemDecoration(RecipeItemDecoration(requireContext()))
            }

            searchHomeCategoriesRecyclerView.run {
                // How many category cells fit in the screen width
                val categoriesColumnsCount =
                    with(requireContext().resources) {
                        (
                            (
                                displayMetrics.widthPixels.toFloat() /
                                    displayMetrics.density
                            ) / (
                                (
                                    getDimensionPixelSize(
                                        R.dimen.search_home_category_width,
                                    ) + getDimensionPixelSize(R.dimen.search_home_category_spacing) * 2
                                ).toFloat() /
                                    displayMetrics.density
                            )
                        )
                    }.toInt()
                layoutManager =
                    GridLayoutManager(requireContext(), categoriesColumnsCount)
                adapter = categoryItemAdapter
                addItemDecoration(
                    CategoryItemDecoration(
                        categoriesColumnsCount,
                        resources.getDimensionPixelSize(R.dimen.search_home_category_spacing),
                        resources.getDimensionPixelSize(R.dimen.large_margin),
                    ),
                )
            }
        }

        lifecycle.apply {
            addObserver(RecyclerViewLifecycleObserver(fragmentSearchHomeBinding.searchHomeFoodsRecyclerView))
            addObserver(RecyclerViewLifecycleObserver(fragmentSearchHomeBinding.searchHomeRecipesRecyclerView))
            addObserver(RecyclerViewLifecycleObserver(fragmentSearchHomeBinding.searchHomeCategoriesRecyclerView))
        }
        updateBackNavigation()
        initSelectedFoodType()
        initRecipes()
        initCategories()
        trackingManager.trackScreen(requireActivity())
    }

    private fun initSelectedFoodType() {
        searchHomeSaveStateViewModel.savedStateHandle
            .getLiveData<SelectedFoodType>("SELECTED_FOOD_TYPE_KEY")
            .observe(viewLifecycleOwner) { selectedFoodType ->
                foodJob?.cancel()
                clearFoodResults()
                if (selectedFoodType != null && selectedFoodType != SelectedFoodType.NONE) {
                    foodJob = lifecycleScope.launch {
                        setFoodItems(homeViewModel.getFoodItems(selectedFoodType))
                    }
                }
            }
    }

    private fun initRecipes() {
        lifecycleScope.launch(
            PreferenceErrorHandler.createErrorHandler(
                requireContext(),
                "Error while getting recipes",
                null,
            ),
        ) {
            recipeItemAdapter.setItems(homeViewModel.getRecipes())
        }
    }

    private fun initCategories() {
        searchHomeSaveStateViewModel.savedStateHandle
            .getLiveData("SELECTED_CATEGORY_ID_KEY", 0L)
            .observe(viewLifecycleOwner) { categoryId ->
                categoryJob?.cancel()
                categoryJob = lifecycleScope.launch {
                    setCategories(homeViewModel.getCategories(categoryId))
                }
            }
    }

    override fun onHelpClicked() {
        navigateSafely(SearchHomeToHelpAction())
        trackingManager.trackHelpClicked(requireContext())
    }

    override fun onSortModeChanged(sortMode: SortMode) {
        foodItemAdapter.searchFilter.run {
            this.sortMode = sortMode
            filter(previousQuery)
        }
    }
}
