/*
 * Runs the search home screen, which has a category grid, a horizontal recipe row and four
 * food-type buttons that swap in a food list. The selected food type and the selected category id
 * live in the state view model's savedStateHandle. Observers set up in onViewCreated react to each
 * change by cancelling the previous collecting job and collecting a new flow from homeViewModel. A
 * SearchHomeBackStack records each food-type or parent-category step. onBackPressed pops one entry
 * and resets the matching key, and updateBackNavigation enables the up arrow and back callbacks
 * only while entries remain.
 */
package com.fenmebex.ui.search.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.search.home.ActionNavigationSearchHomeToNavigationCreateCustomFood
import app.search.home.ActionNavigationSearchHomeToNavigationCreateCustomRecipe
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import category.CategoryItemAdapter
import category.CategoryItemDecoration
import category.CategoryListItem
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSearchHomeBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import com.fenmebex.helpers.lifecycle.OnBackPressedCallbackProperty
import com.fenmebex.helpers.lifecycle.OnNavigateUpCallbackProperty
import com.fenmebex.helpers.lifecycle.RecyclerViewLifecycleObserver
import com.fenmebex.ui.main.MainActivity
import com.fenmebex.ui.search.base.BaseSearchFragment
import com.fenmebex.ui.search.base.FoodItemAdapter
import com.fenmebex.ui.search.base.SortMode
import decoration.FoodItemDecoration
import dialog.AlertDialogUtils
import food.CustomFoodItem
import food.CustomRecipeItem
import food.FoodItem
import food.FoodListItem
import food.RecipeItem
import food.ScannedFoodItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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
import app.support.PreferenceErrorHelper as PreferenceErrorHandler
import app.support.isAttached
import app.support.navigateSafely

class SearchHomeFragment : BaseSearchFragment(R.layout.fragment_search_home) {
    /**
     * Reads views from the current fragment view, so callers that can run outside the view's
     * lifetime check isAttached before touching it.
     */
    private val fragmentSearchHomeBinding by FragmentViewBindingProperty(FragmentSearchHomeBinding::bind)

    /**
     * Supplies food lists, recipes and categories, and performs the delete and favorite changes
     * used below.
     */
    val homeViewModel: SearchHomeDependenciesViewModel by viewModels()

    /**
     * Its savedStateHandle holds the SELECTED_FOOD_TYPE_KEY and SELECTED_CATEGORY_ID_KEY values
     * that initSelectedFoodType and initCategories observe.
     */
    private val searchHomeSaveStateViewModel: SearchHomeStateViewModel by viewModels {
        SearchHomeViewModelFactory(this)
    }

    /**
     * Holds the coroutine collecting the current food type's flow, so a new selection cancels it
     * and only one flow writes to the list.
     */
    private var foodJob: Job? = null
    private var recipeJob: Job? = null
    /**
     * Same role as foodJob, but for the category flow of the selected category id.
     */
    private var categoryJob: Job? = null

    /**
     * The first lambda ignores its two arguments and scrolls the list to the top. The second
     * routes a tapped item by subtype to its portion or recipe destination, passing 0L as the
     * second argument of each portion action. The third confirms a favorite removal. The fourth
     * confirms deleting a custom food, scanned food or custom recipe.
     */
    val foodItemAdapter =
        FoodItemAdapter(
            { _, _ ->
                if (isAttached) {
                    // The adapter is a fragment field and can outlive the view, so the binding is
                    // read only while isAttached holds.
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
                    else -> Unit
                }
            },
            { foodItem, deleteFoodItems ->
                AlertDialogUtils.dismiss(deleteFavoriteDialog, "Dismiss delete favorite food dialog")
                // The earlier dialog is dismissed first, so the field holds at most one favorite
                // dialog. When context is null, no dialog is built and the field becomes null.
                deleteFavoriteDialog =
                    context?.let {
                        // DeleteFavoriteListener receives this fragment, the item and the
                        // adapter's deleteFoodItems value.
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
                // Chooses the confirmation text by subtype. Any other subtype gets 0 as its
                // resource id.
                val messageTextResId =
                    when (foodItem) {
                        is CustomFoodItem -> R.string.delete_message_my_food
                        is ScannedFoodItem -> R.string.delete_message_scanned_food
                        is CustomRecipeItem -> R.string.delete_message_my_recipe
                        else -> 0
                    }
                // Built in the same way as the favorite dialog, so only the latest delete dialog
                // is kept.
                deleteCustomDialog =
                    context?.let { context ->
                        AlertDialogUtils.create(
                            context = context,
                            messageTextResId = messageTextResId,
                            callback = DeleteFoodListener(this, foodItem),
                        ).also {
                            lifecycle.addObserver(DialogLifecycleObserver(it))
                        }
                    }
                AlertDialogUtils.show(deleteCustomDialog, "Dismiss delete custom dialog")
            },
        )

    /**
     * A tapped recipe in the horizontal row opens its recipe destination directly.
     */
    private val recipeItemAdapter =
        RecipeItemAdapter { item ->
            navigateSafely(SearchHomeToRecipeAction(item.id))
        }

    /**
     * A parent category drills in place. The push comes before updateBackNavigation so the up
     * arrow turns on. Setting the id then fires the initCategories observer, which reloads the
     * grid with that parent's children. A leaf category navigates away instead. Both cases are
     * tracked.
     */
    private val categoryItemAdapter =
        CategoryItemAdapter { item ->
            if (item.isParent) {
                backStack.stack.push(SearchHomeBackStack.EntryType.PARENT_CATEGORY)
                updateBackNavigation()
                searchHomeSaveStateViewModel.savedStateHandle["SELECTED_CATEGORY_ID_KEY"] = item.id
            } else {
                navigateSafely(SearchHomeToCategoryAction(item.id))
            }
            trackingManager.trackCategoryOpen(item.id, requireContext())
        }

    /**
     * Enabled only while the back stack has entries. Otherwise the androidx dispatcher skips it
     * and the system back behaviour applies.
     */
    private val onBackPressedCallback by OnBackPressedCallbackProperty {
        onBackPressed()
    }

    /**
     * Up navigation follows the same rule as back, and its enabled flag is set alongside it in
     * updateBackNavigation.
     */
    private val onNavigateUpCallback by OnNavigateUpCallbackProperty {
        onBackPressed()
    }

    private var deleteFavoriteDialog: AlertDialog? = null
    private var deleteCustomDialog: AlertDialog? = null
    private var deleteJob: Job? = null

    /**
     * A fragment field, not view state, so its entries persist while the view is recreated and
     * updateBackNavigation restores the arrow in onViewCreated.
     */
    private val backStack = SearchHomeBackStack()

    /**
     * requireContext is evaluated when this is called, so calling it while detached throws
     * IllegalStateException. Errors from deleteFoodItem go to the created handler.
     */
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

    /**
     * Undoes one step. For example, with the stack holding FOOD_TYPE then PARENT_CATEGORY, the
     * first press pops PARENT_CATEGORY and sets the category id to 0L, so the top-level categories
     * reload. The second press pops FOOD_TYPE and sets NONE, so the food list is cleared and
     * categories and recipes show again.
     */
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
        // Runs even when nothing was popped, so the arrow and callbacks always match the current
        // stack.
        updateBackNavigation()
    }

    private fun setCategories(categories: List<CategoryListItem>) {
        categoryItemAdapter.setItems(categories)
        // An empty result hides the whole category grid.
        fragmentSearchHomeBinding.searchHomeCategoriesRecyclerView.isVisible = categories.isNotEmpty()
    }

    private fun setFoodItems(foodItems: List<FoodListItem>) {
        // The filter's items are set before submitList, so a later sort change re-filters this
        // same list.
        foodItemAdapter.searchFilter.items = foodItems
        foodItemAdapter.submitList(foodItems)
        // Exactly one of the list and the empty placeholder is visible after this.
        fragmentSearchHomeBinding.searchHomeFoodsRecyclerView.isVisible = foodItems.isNotEmpty()
        fragmentSearchHomeBinding.searchHomeFoodsEmptyPlaceholder.isVisible = foodItems.isEmpty()
    }

    private fun updateBackNavigation() {
        val enabled = !backStack.stack.empty()
        (activity as? MainActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(enabled)
            // Passing 0 when disabled makes the ActionBar fall back to the theme's default
            // indicator.
            setHomeAsUpIndicator(if (enabled) R.drawable.main_arrow_icon else 0)
        }
        onBackPressedCallback.isEnabled = enabled
        onNavigateUpCallback.enabled = enabled
    }

    /**
     * Resets the screen before each food type load. All four buttons are deselected and only the
     * foods background is left visible. The list or its placeholder reappears only through
     * setFoodItems.
     */
    fun clearFoodResults() {
        fragmentSearchHomeBinding.run {
            searchHomeFavoriteFoodsButton.isSelected = false
            searchHomeScannedFoodsButton.isSelected = false
            searchHomeCustomFoodsButton.isSelected = false
            searchHomeCustomRecipesButton.isSelected = false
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
                trackingManager.trackSearchFoodOpen(requireContext())
            }
            searchHomeFavoriteFoodsButton.setOnClickListener { selectFoodType(SelectedFoodType.FAVORITE) }
            searchHomeScannedFoodsButton.setOnClickListener { selectFoodType(SelectedFoodType.SCANNED_FOOD) }
            searchHomeCustomFoodsButton.setOnClickListener { selectFoodType(SelectedFoodType.CUSTOM_FOOD) }
            searchHomeCustomRecipesButton.setOnClickListener { selectFoodType(SelectedFoodType.CUSTOM_RECIPE) }
            // This button navigates by raw action id with findNavController rather than through
            // navigateSafely.
            searchHomeScanButton.setOnClickListener { findNavController().navigate(R.id.action_navigation_search_home_to_navigation_scan_food) }
            searchHomeFoodsRecyclerView.run {
                adapter = foodItemAdapter
                addItemDecoration(FoodItemDecoration(requireContext()))
            }

            searchHomeCreateCustomFoodButton.setOnClickListener {
                navigateSafely(ActionNavigationSearchHomeToNavigationCreateCustomFood())
            }
            searchHomeCreateCustomRecipeButton.setOnClickListener {
                navigateSafely(ActionNavigationSearchHomeToNavigationCreateCustomRecipe())
            }
            searchHomeSeeMoreRecipe.setOnClickListener {
                findNavController().navigate(R.id.action_navigation_search_home_to_navigation_search_recipe)
            }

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
                // Density cancels out, so the count is widthPixels / (cellWidth + 2 × spacing),
                // truncated. For example, 1080 / (270 + 2 × 15) = 3.6, which gives 3 columns.
                // GridLayoutManager needs a span count of at least 1, so this relies on the screen
                // being wider than one cell plus its spacing.
                layoutManager =
                    GridLayoutManager(requireContext(), categoriesColumnsCount)
                adapter = categoryItemAdapter
                // Takes the same column count as the layout manager, so edge spacing lines up with
                // the real columns.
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
        // Restores the arrow and callbacks from the surviving back stack before the observers
        // start.
        updateBackNavigation()
        initSelectedFoodType()
        initRecipes()
        initCategories()
        trackingManager.showCategoriesScreen(requireActivity())
    }

    /**
     * Without an initial value, the LiveData is empty until the key is first set, so the callback
     * does not run on a fresh screen until a food type is chosen.
     */
    private fun initSelectedFoodType() {
        searchHomeSaveStateViewModel.savedStateHandle
            .getLiveData<SelectedFoodType>("SELECTED_FOOD_TYPE_KEY")
            .observe(viewLifecycleOwner) { selectedFoodType ->
                foodJob?.cancel()
                clearFoodResults()
                // A null or NONE value shows categories and recipes. The food collection runs in
                // the view's lifecycle scope, so it stops when the view is destroyed.
                if (selectedFoodType != null && selectedFoodType != SelectedFoodType.NONE) {
                    foodJob = viewLifecycleOwner.lifecycleScope.launch {
                        homeViewModel.getFoodItems(selectedFoodType).collect { setFoodItems(it) }
                    }
                } else {
                    showCategoriesAndRecipes()
                }
            }
    }

    /**
     * Loads recipes once per view creation. No job is kept, and failures go to the created error
     * handler.
     */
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

    /**
     * The default of 0L makes the observer fire at once, so the top-level categories load on first
     * display. 0L is also the value onBackPressed restores.
     */
    private fun initCategories() {
        searchHomeSaveStateViewModel.savedStateHandle
            .getLiveData("SELECTED_CATEGORY_ID_KEY", 0L)
            .observe(viewLifecycleOwner) { categoryId ->
                categoryJob?.cancel()
                // Launched in the fragment's lifecycleScope and cancelled on the next emitted id,
                // so only one category flow feeds the grid.
                categoryJob = lifecycleScope.launch {
                    homeViewModel.getCategories(categoryId).collect { setCategories(it) }
                }
            }
    }

    override fun onHelpClicked() {
        navigateSafely(SearchHomeToHelpAction())
        trackingManager.trackCategoriesHelpOpen(requireContext())
    }

    override fun onSortModeChanged(sortMode: SortMode) {
        // Re-applies the filter's last query with the new sort mode over the items set in
        // setFoodItems.
        foodItemAdapter.searchFilter.run {
            this.sortMode = sortMode
            filter(previousQuery)
        }
    }
    override fun shouldShowHelp(): Boolean = true

    /**
     * FOOD_TYPE is pushed only if it is not already on top. Switching from favorites to scanned
     * foods therefore still needs only one back press to return to categories.
     */
    private fun selectFoodType(selectedFoodType: SelectedFoodType) {
        if (backStack.stack.empty() || backStack.stack.peek() != SearchHomeBackStack.EntryType.FOOD_TYPE) {
            backStack.stack.push(SearchHomeBackStack.EntryType.FOOD_TYPE)
        }
        updateBackNavigation()
        // Setting the key fires the observer at once, and the observer calls clearFoodResults,
        // which deselects every button. That is why the button is selected only after this line.
        searchHomeSaveStateViewModel.savedStateHandle["SELECTED_FOOD_TYPE_KEY"] = selectedFoodType
        fragmentSearchHomeBinding.run {
            // The else branch covers CUSTOM_RECIPE, the only other value passed here by the button
            // listeners.
            when (selectedFoodType) {
                SelectedFoodType.FAVORITE -> searchHomeFavoriteFoodsButton
                SelectedFoodType.SCANNED_FOOD -> searchHomeScannedFoodsButton
                SelectedFoodType.CUSTOM_FOOD -> searchHomeCustomFoodsButton
                else -> searchHomeCustomRecipesButton
            }.isSelected = true
        }
        when (selectedFoodType) {
            SelectedFoodType.FAVORITE -> trackingManager.showMyFavoritesScreen(requireActivity())
            SelectedFoodType.SCANNED_FOOD -> trackingManager.showScannedFoodsScreen(requireActivity())
            SelectedFoodType.CUSTOM_FOOD -> trackingManager.showMyFoodScreen(requireActivity())
            else -> trackingManager.showMyRecipesScreen(requireActivity())
        }
    }

    /**
     * Hides the foods panel and shows the scroll view holding the recipe row and category grid.
     */
    private fun showCategoriesAndRecipes() {
        fragmentSearchHomeBinding.searchHomeFoodsBackground.isGone = true
        fragmentSearchHomeBinding.searchHomeRecipesAndCategoriesScrollView.isVisible = true
    }

    /** Favourite toggled (confirmed when it is a removal from the favourites list). */
    fun changeFavorite(foodItem: FoodListItem, isFavorite: Boolean) {
        // Tracking runs only after setFavorite returns without throwing, and the tracked call is
        // chosen by the item's subtype.
        lifecycleScope.launch(
            PreferenceErrorHandler.createErrorHandler(requireContext(), "Error while changing favorite", null),
        ) {
            homeViewModel.setFavorite(foodItem, isFavorite)
            when (foodItem) {
                is FoodItem -> trackingManager.trackFoodFavoriteChanged(requireContext(), foodItem.id, isFavorite)
                is CustomFoodItem -> trackingManager.trackCustomFoodFavoriteChanged(requireContext(), isFavorite)
                is ScannedFoodItem -> trackingManager.trackScannedFoodFavoriteChanged(requireContext(), isFavorite)
                is RecipeItem -> trackingManager.trackLsdpRecipeFavoriteChanged(requireContext(), foodItem.id, isFavorite)
                is CustomRecipeItem -> trackingManager.trackCustomRecipeFavoriteChanged(requireContext(), isFavorite)
                else -> Unit
            }
        }
    }

    /**
     * Called with the fragment passed in explicitly.
     */
    companion object {
        /** The delete dialog's "yes" on a custom food, scanned food or custom recipe. */
        @JvmStatic
        fun onSelectFoodConfirmed(fragment: SearchHomeFragment, foodItem: FoodListItem) {
            // deleteFood only launches the deletion, so tracking below runs right away and does
            // not wait for it to finish. Tracking is skipped when the fragment has no context, and
            // custom recipes are not tracked here.
            fragment.deleteFood(foodItem)
            fragment.context?.let {
                when (foodItem) {
                    is CustomFoodItem -> fragment.trackingManager.trackCustomFoodRemovedFromMyFood(it)
                    is ScannedFoodItem -> fragment.trackingManager.trackScannedFoodRemoved(it)
                    else -> Unit
                }
            }
        }
    }
}
