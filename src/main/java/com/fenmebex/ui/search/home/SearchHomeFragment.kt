/*
 * Drives the search home screen by binding its buttons, search bar and two recycler views to a
 * shared SearchHomeController and sending each user action to the activity-scoped
 * SearchHomeViewModel. State comes back through onMapUpdateStates. There, render checkers turn
 * boolean flags into view visibility and renderers push changed lists and limits into the
 * controller. One-shot events trigger navigation, edits to the category list, or favorite changes
 * run in coroutines. The controller outlives each view, so its listeners and image loader are set
 * in onViewBinded, and the image loader and the two food click listeners are cleared in
 * onViewBindingDestroyed. Recipe and category opening is only wired once an OnParentCategoryFound
 * event has built the openFood callback.
 */
package com.fenmebex.ui.search.home

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSearchHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.support.PreferenceErrorHelper
import food.FoodListItem
import food.RecipeItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchHomeFragment : BindingFragment<FragmentSearchHomeBinding>(R.layout.fragment_search_home) {

    /**
     * Shared empty list used when the state holds no foods, so the controller's foodList is never
     * given null.
     */
    private val emptyFoodList = listOf<FoodListItem>()
    /**
     * Created on first use and kept for the fragment's whole lifetime, across view recreations.
     * Its action callback receives quantity, index and action id, and reorders them into the order
     * onActionItemClick expects.
     */
    private val controller: SearchHomeController by lazy {
        SearchHomeController { quantity, index, action -> onActionItemClick(index, quantity, action) }
    }

    /**
     * Factory that turns the inflated root view into the binding passed to onViewBinded.
     */
    override val bind = SearchHomeFragmentFragmentSearchHomeBindingClosure2

    /** DATA */
    private var openFood: ((FoodListItem, AnalyticsMetadata) -> Unit)? = null

    /** VIEW MODEL */
    internal val viewModel: SearchHomeViewModel by activityViewModels()

    /**
     * Replaces the controller's whole category list. It is called by both flow collectors and by
     * the categories renderer, so whichever runs last decides what is shown.
     */
    internal fun setCategories(categories: List<CategoryListItem>) {
        controller.categories = categories
    }

    /**
     * Wires every view to the view model once the binding exists. The scan button listener set
     * here is replaced whenever displayGoToATDLightButton is rendered.
     */
    override fun onViewBinded(binding: FragmentSearchHomeBinding) = with(binding) {
        // top button actions
        binding.searchHomeFavoriteFoodsButton.setOnClickListener {
            viewModel.onFavoriteButtonClick()
        }

        binding.searchHomeCreateCustomFoodButton.setOnClickListener {
            viewModel.onCreateCustomFoodButtonClick()
        }

        binding.searchHomeCustomFoodsButton.setOnClickListener {
            viewModel.onCustomFoodsButtonClick()
        }

        binding.searchHomeCreateCustomRecipeButton.setOnClickListener {
            viewModel.onCreateCustomRecipeButtonClick()
        }

        binding.searchHomeScanButton.setOnClickListener {
            viewModel.onScanButtonClick()
        }

        binding.searchHomeScannedFoodsButton.setOnClickListener {
            viewModel.onScannedFoodsButtonClick()
        }

        binding.searchHomeSearchBarView.setOnBoxClickListener {
            viewModel.onSearchBarClick()
        }

        binding.searchHomeCategoriesRecyclerView.adapter = controller.adapter

        controller.onCategoryClickListener = categoryClick@{
            // Resolves the clicked position against the current category list. A null list or an
            // out-of-range position is dropped without reaching the view model.
            viewModel.onCategoryItemClick(controller.categories?.getOrNull(it) ?: return@categoryClick)
        }

        binding.searchHomeFoodsRecyclerView.adapter = controller.adapter

        // Built from the current context and released again in onViewBindingDestroyed.
        controller.imageLoader = ImageLoaderFactory(requireContext())
        // Unlike category clicks, an out-of-range position is still forwarded, as a null item.
        controller.onFoodClickListener = {
            viewModel.onFoodClick(controller.items.getOrNull(it))
        }

        controller.onFoodUnfavoritedClickListener = {
            viewModel.onFoodUnfavoritedClick(controller.items.getOrNull(it))
        }

        controller.onSeeMoreButtonClick = {
            viewModel.onSeeMoreButtonClick()
        }

        binding.searchHomeSeeMoreRecipe.setOnClickListener {
            viewModel.onSeeMoreRecipeClick()
        }


        setCustomTabsListFragmentResultListener()
        initSearchBarEventListener()
    }

    /**
     * The controller is held by the fragment after its view is gone. Clearing the loader built
     * from the context and these listeners, which capture the fragment, keeps them from living on
     * with it.
     */
    override fun onViewBindingDestroyed() {
        controller.imageLoader = null
        controller.onFoodClickListener = null
        controller.onFoodUnfavoritedClickListener = null
    }

    /**
     * Sends a screen tracking event each time the fragment starts, including when the user returns
     * from another screen.
     */
    override fun onStart() {
        super.onStart()
        TrackingManager.sendScreenTracking(
            requireActivity(),
            AnalyticsMetadata("HomeScreen", "LaLoupiote")
        )
    }

    /**
     * Binds the view state to the views in four groups: visibility checkers, per-property
     * renderers, one-shot events, and a direct collection of the state flow.
     */
    override fun onMapUpdateStates(mapper: StateMapper) = mapper(
        renderCheckers = {
            when (mapper.newState.displayedAddRecipeButton) {
                true -> viewBinding.binding.searchHomeCreateCustomRecipeButton.visibility = View.VISIBLE
                false -> viewBinding.binding.searchHomeCreateCustomRecipeButton.visibility = View.GONE
            }

            when (mapper.newState.displayedAddFoodButton) {
                true -> viewBinding.binding.searchHomeCreateCustomFoodButton.visibility = View.VISIBLE
                false -> viewBinding.binding.searchHomeCreateCustomFoodButton.visibility = View.GONE
            }

            when (mapper.newState.displayedEmptyFoodsPlaceholder) {
                true -> viewBinding.binding.searchHomeFoodsEmptyPlaceholder.visibility = View.VISIBLE
                false -> viewBinding.binding.searchHomeFoodsEmptyPlaceholder.visibility = View.GONE
            }

            when (mapper.newState.displayedFoods) {
                true -> viewBinding.binding.searchHomeFoodsRecyclerView.visibility = View.VISIBLE
                false -> viewBinding.binding.searchHomeFoodsRecyclerView.visibility = View.GONE
            }

            when (mapper.newState.displayedRecipes) {
                true -> viewBinding.binding.searchHomeRecipesRecyclerView.visibility = View.VISIBLE
                false -> viewBinding.binding.searchHomeRecipesRecyclerView.visibility = View.GONE
            }

            when (mapper.newState.displayedFoodsBackground) {
                // The scroll view and the foods background are toggled in opposite directions, so
                // exactly one of them is visible at a time.
                true -> {
                    viewBinding.binding.searchHomeRecipesAndCategoriesScrollView.visibility = View.GONE
                    viewBinding.binding.searchHomeFoodsBackground.visibility = View.VISIBLE
                }
                false -> {
                    viewBinding.binding.searchHomeRecipesAndCategoriesScrollView.visibility = View.VISIBLE
                    viewBinding.binding.searchHomeFoodsBackground.visibility = View.GONE
                }
            }
        },
        renderers = {
            whenChanged(SearchHomeViewState::categories) { setCategories(it) }
            whenChanged(SearchHomeViewState::foods) { controller.foodList = mapper.newState.foods ?: emptyFoodList }
            whenChanged(SearchHomeViewState::recipes) { onRecipesChanged(it) }
            whenChanged(SearchHomeViewState::loadFoodLimitNumber) { controller.setLoadFoodLimitNumber(it) }
            whenChanged(SearchHomeViewState::displayGoToATDLightButton) { onDisplayGoToATDLightButtonChanged(it) }
            whenChanged(SearchHomeViewState::displayRecipeSeeMore) { onDisplayRecipesSeeMoreChanged(it) }
        },
        events = {
            handleEvent(SearchHomeViewEvent::OpenMyCart) {
                // Each navigation event maps to one generated direction from this screen, and the
                // event payload supplies the arguments.
                navigationController.navigate(
                    SearchHomeFragmentDirections.actionSearchHomeFragmentToCartFragment()
                )
            }
            handleEvent(SearchHomeViewEvent::OpenRecipeDetails) {
               // Passes the recipe id and meal quantity from the event as navigation arguments.
               navigationController.navigate(
                  SearchHomeFragmentDirections.actionSearchHomeFragmentToRecipeFragment(it.food.id, it.mealQuantity)
                )
            }
            handleEvent(SearchHomeViewEvent::OpenProductionDetails) {
                navigationController.navigate(
                    SearchHomeFragmentDirections.actionSearchHomeFragmentToProductionDetailsFragment(productionId = it.productionId, productionInstanceId = it.shopInstanceId)
                )
            }

            handleEvent(SearchHomeViewEvent::OnRemoveFromFavorites) {
                // Runs the favorite change in lifecycleScope with an error handler that carries
                // this log message. The closure calls the use case matching the item type and
                // tracks the change if the fragment is still attached.
                lifecycleScope.launch(
                    PreferenceErrorHelper.createErrorHandler(
                        context = requireContext(),
                        logMessage = "Error while unfavoriting food"
                    ),
                    block = SearchHomeFragmentChangeFavoriteClosure(it.food, this@SearchHomeFragment, false)
                )
            }
            handleEvent(SearchHomeViewEvent::OnAddToFavorites) {
                // Same as removal, but the closure is built with favorite set to true.
                lifecycleScope.launch(
                    PreferenceErrorHelper.createErrorHandler(
                        context = requireContext(),
                        logMessage = "Error while favoriting food"
                    ),
                    block = SearchHomeFragmentChangeFavoriteClosure(it.food, this@SearchHomeFragment, true)
                )
            }
            handleEvent(SearchHomeViewEvent::OpenFoodEdit) {
                navigationController.navigate(
                    SearchHomeFragmentDirections.actionSearchHomeFragmentToCreateCustomFoodFragment(
                        it.food.id
                    )
                )
            }
            handleEvent(SearchHomeViewEvent::OpenRecipeEdit) {
                navigationController.navigate(
                    SearchHomeFragmentDirections.actionSearchHomeFragmentToCreateCustomRecipeFragment(
                        it.food.id
                    )
                )
            }
            handleEvent(SearchHomeViewEvent::OnCategoryAdded) {
                // Finds the existing category with the same id. A null list ends the handler here,
                // while a list with no match gives -1.
                val categoryIndex = controller.categories?.indexOfFirst { category ->
                    category.categoryId == it.category.categoryId
                } ?: return@handleEvent

                // The new category goes right after its match. For example, a match at index 2
                // inserts at index 3 and shifts later items one place down.
                val destinationIndex = categoryIndex + 1
                // A mutable copy is built and reassigned, so the controller receives a new list.
                // When no match was found, the copy is unchanged.
                controller.categories = controller.categories.orEmpty().toMutableList().apply {
                    if (categoryIndex != -1) add(destinationIndex, it.category)
                }
            }
            handleEvent(SearchHomeViewEvent::OnParentCategoryFound) {
                // Builds the open callback. Recipes go to the recipe search screen and any other
                // item goes to the search result screen, each carrying the tapped item's analytics
                // metadata.
                openFood = openFood@{ food,analytics ->
                    if (food is RecipeItem) {
                        navigationController.navigate(
                            HomeFragmentDirections.actionHomeFragmentToSearchRecipeFragment(analytics)
                        )
                    } else {
                        navigationController.navigate(
                            HomeFragmentDirections.actionHomeFragmentToSearchResultFragment(analytics)
                        )
                    }
                }

                // openFood was assigned just above, so this always wires the controller's recipe
                // and category callbacks.
                openFood?.let { initialiseRecipeAndCategoryListeners(it) }

                viewModel.onParentCategoryFound(it.food)
            }
            handleEvent(SearchHomeViewEvent::OnCategoryFound) {
                // Only rewires when an earlier OnParentCategoryFound has built openFood. Otherwise
                // the controller callbacks stay as they were.
                openFood?.let { initialiseRecipeAndCategoryListeners(it) }

                viewModel.onCategoryFound(it.food)
            }
        },
        stateFlow = {
            onEach {
                // Runs for every emitted state. It sets the favorites button title from a string
                // resource id and the controller's favorite and scanned-food flags. This
                // collection is launched in the fragment's lifecycleScope, not in a scope tied to
                // the view.
                viewBinding.binding.searchHomeFavoriteFoodsButton.text =
                    getString(it.favoriteButtonTitleId)

                controller.isHeart = it.areFavoritesActivated
                controller.isScannedFood = it.isScannedFoodActivated
            }.launchIn(lifecycleScope)
        }
    )
    /**
     * Looks the item up by position. An out-of-range index passes a null item, and the index is
     * still sent along with the quantity and action id.
     */
    private fun onActionItemClick(index: Int, quantity: Double, actionId: Int) =
        viewModel.onActionItemClick(controller.items.getOrNull(index), quantity, actionId, index)

    /**
     * Swaps the scan button's icon and click listener, replacing the one set in onViewBinded. True
     * routes taps to handleAtdLightClick, and false routes them back to the view model's scan
     * handler.
     */
    private fun onDisplayGoToATDLightButtonChanged(displayGoToATDLightButton: Boolean) {
        if (displayGoToATDLightButton) {
            viewBinding.binding.searchHomeScanButton.setImageResource(R.drawable.ic_ticket)
            viewBinding.binding.searchHomeScanButton.setOnClickListener {
                handleAtdLightClick(requireContext())
            }
        } else {
            viewBinding.binding.searchHomeScanButton.setImageResource(R.drawable.ic_scan)
            viewBinding.binding.searchHomeScanButton.setOnClickListener {
                viewModel.onScanButtonClick()
            }
        }
    }
    /**
     * Pushes the recipes to the controller, then shows the title and list only when there is at
     * least one recipe.
     */
    private fun onRecipesChanged(recipes: List<RecipeListItem>) {
        controller.recipeList = recipes
        if (recipes.isEmpty()) {
            // visibility of sections is also handled in StateMapper renderers
            // see in whenChanged(SearchHomeViewState::recipes)
            viewBinding.binding.searchHomeRecipesTitle.visibility = View.GONE
            viewBinding.binding.searchHomeRecipesRecyclerView.visibility = View.GONE
        } else {
            viewBinding.binding.searchHomeRecipesTitle.visibility = View.VISIBLE
            viewBinding.binding.searchHomeRecipesRecyclerView.visibility = View.VISIBLE
        }
    }
    private fun onDisplayRecipesSeeMoreChanged(displayRecipesSeeMore: Boolean) {
        if (displayRecipesSeeMore) {
            viewBinding.binding.searchHomeSeeMoreRecipe.visibility = View.VISIBLE;
        } else {
            viewBinding.binding.searchHomeSeeMoreRecipe.visibility = View.GONE;
        }
    }

    /**
     * When the categories list uses a column-direction flexbox layout, this clicks the item view
     * at adapter position 0 before the normal back handling. If no view holder is bound at that
     * position, nothing is clicked. Any other layout manager or direction goes straight to the
     * default back behavior.
     */
    override fun onBackPressed() {
        val manager = viewBinding.binding.searchHomeCategoriesRecyclerView.layoutManager
        if (manager is FlexboxLayoutManager) {
            if (manager.flexDirection == FlexDirection.COLUMN ) {
                viewBinding.binding.searchHomeCategoriesRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            }
        }
        super.onBackPressed()
    }

    /**
     * Same role as ParentCategoriesCollector. SearchHomeFragmentInitCategoriesClosure uses it to
     * collect child categories, and it replaces the controller's list on each emission.
     */
    class ChildCategoriesCollector(private val fragment: SearchHomeFragment) : FlowCollector<List<CategoryListItem>> {
        override suspend fun emit(categories: List<CategoryListItem>) {
            fragment.setCategories(categories)
        }
    }

    /**
     * The search bar view may be null in the binding, in which case no keyboard listener is
     * registered.
     */
    private fun initSearchBarEventListener() {
        viewBinding.binding.searchHomeSearchBarView?.let {
            it.eventListeners.registerEventListener(KeyboardVisibilityEvent::class.java) { event ->
                onKeyboardVisibilityEvent(event)
            }
        }
    }

    /**
     * Forwards each value returned by the custom tabs dialog to the view model.
     */
    private fun setCustomTabsListFragmentResultListener() {
        CustomTabsListDialogFragment.setResultListener(this) { customTabValue ->
            viewModel.onCustomTabValueChange(customTabValue)
        }
    }
    /**
     * Edit mode follows the keyboard: showing the keyboard enters it and hiding it exits.
     */
    private fun onKeyboardVisibilityEvent(event: KeyboardVisibilityEvent) {
        if (event.isVisible) {
            viewBinding.binding.searchHomeSearchBarView?.enterEditMode()
        } else {
            viewBinding.binding.searchHomeSearchBarView?.exitEditMode()
        }
    }
    /**
     * Both controller callbacks receive a nullable pair. A null pair is ignored; otherwise the
     * first element and the analytics of the second element are passed to openFood.
     */
    private fun initialiseRecipeAndCategoryListeners(openFood: (FoodListItem,AnalyticsMetadata) -> Unit) {
        controller.openRecipe = {
            if (it != null) {
                openFood(it.first,it.second.analytics)
            }
        }
        controller.openCategory = {
            if (it != null) {
                openFood(it.first,it.second.analytics)
            }
        }
    }
}
