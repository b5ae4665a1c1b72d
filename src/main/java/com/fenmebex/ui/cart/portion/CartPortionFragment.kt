/*
 * Shows the cart portions for a date taken from the navigation arguments in a list, and lets the
 * user act on each row through two adapter callbacks. The first callback opens a dialog that adds
 * the portion to today's cart, and it may also offer a button to open the portion's source item.
 * The second callback opens a delete confirmation. The list is filled by a coroutine closure
 * launched in onViewCreated. Each dialog is kept in a field so the previous one can be dismissed
 * before a new one is built, and each is tied to the fragment lifecycle.
 */
package com.fenmebex.ui.cart.portion

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import cartportion.CartPortionAdapter
import cartportion.CartPortionArgs
import cartportion.CartPortionViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenmebex.R
import com.fenmebex.databinding.FragmentCartPortionBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.DialogLifecycleObserver
import com.fenmebex.helpers.lifecycle.RecyclerViewLifecycleObserver
import app.model.CartPortion
import decoration.ListDividerDecoration
import dialog.DialogHelper
import app.support.createErrorHandler
import app.support.navigateSafely
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import logging.Logger
import app.cart.ActionNavigationCartToNavigationCustomFoodPortion as ActionCartToCustomFoodPortion
import app.cart.ActionNavigationCartToNavigationCustomRecipe as ActionCartToCustomRecipe
import app.cart.ActionNavigationCartToNavigationFoodPortion as ActionCartToFoodPortion
import app.cart.ActionNavigationCartToNavigationRecipe as ActionCartToRecipe
import app.cart.ActionNavigationCartToNavigationScannedFoodPortion as ActionCartToScannedFoodPortion
import util.IdConverter

class CartPortionFragment : BaseFragment(R.layout.fragment_cart_portion) {

    /**
     * Internal so that PortionFlowCollector can toggle the list and placeholder views.
     */
    internal val fragmentCartPortionBinding by FragmentViewBindingProperty(FragmentCartPortionBinding::bind)

    internal val viewModel by viewModels<CartPortionViewModel>()

    /**
     * The adapter is built with two lambdas: the first builds the add dialog, and the second
     * builds the delete dialog. It is internal so that PortionFlowCollector can submit lists to
     * it.
     */
    internal val cartPortionAdapter: CartPortionAdapter = CartPortionAdapter(
        { cartPortion ->
            addDialog?.let {
                // A still-visible add dialog from an earlier tap is closed first, so two add
                // dialogs never stack.
                if (it.isShowing) {
                    it.dismiss()
                    Logger.log("Dismiss add portion to today cart dialog")
                }
            }
            // When the fragment has no context, addDialog becomes null and the show step below
            // does nothing.
            addDialog = context?.let { context ->
                // The portion can only be opened when it references a source item
                val seeFoodListener =
                    if (cartPortion.foodId != null || cartPortion.customFoodId != null ||
                        cartPortion.recipeId != null || cartPortion.customRecipeId != null ||
                        cartPortion.scannedFoodId != null
                    ) {
                        // The neutral button exists only if at least one of the five source ids is
                        // set. A portion with all five ids null gets just the Add and Cancel
                        // buttons.
                        OpenCartPortionListener(this, cartPortion)
                    } else {
                        null
                    }
                MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.cart)
                    .setMessage(R.string.cart_add_food_to_today_cart)
                    .setCancelable(true)
                    .setPositiveButton(R.string.cart_add_to_cart) { _, _ ->
                        addCartPortionToTodayCart(cartPortion)
                    }
                    .apply {
                        if (seeFoodListener != null) {
                            setNeutralButton(R.string.cart_see_food, seeFoodListener)
                        }
                    }
                    .setNegativeButton(R.string.generic_cancel, null)
                    .create()
                    .also {
                        it.setCanceledOnTouchOutside(true)
                        // Each new dialog gets its own observer, because a fresh dialog is created
                        // on every tap.
                        lifecycle.addObserver(DialogLifecycleObserver(it))
                    }
            }
            addDialog?.run {
                show()
                Logger.log("Show add portion to today cart dialog")
            }
        },
        { cartPortion ->
            DialogHelper.dismiss(deleteDialog, "Dismiss delete portion from today cart dialog")
            // This follows the add dialog's order: dismiss the old dialog, build a new one only
            // with a context, then show it.
            deleteDialog = context?.let { context ->
                DialogHelper.create(
                    context,
                    R.string.cart_delete_message_cart,
                    DeleteCartPortionListener(this, cartPortion)
                ).also { lifecycle.addObserver(DialogLifecycleObserver(it)) }
            }
            DialogHelper.show(deleteDialog, "Show delete portion from today cart dialog")
        },
    )

    /**
     * This holds the most recently built add dialog, so the next tap can dismiss it.
     */
    private var addDialog: AlertDialog? = null

    /**
     * This holds the most recently built delete dialog, so the next tap can dismiss it.
     */
    private var deleteDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentCartPortionBinding.cartPortionsRecyclerView.run {
            adapter = cartPortionAdapter
            addItemDecoration(ListDividerDecoration(requireContext()))
        }
        lifecycle.addObserver(RecyclerViewLifecycleObserver(fragmentCartPortionBinding.cartPortionsRecyclerView))
        val args by navArgs<CartPortionArgs>()
        // The date argument must be an ISO local date string in yyyy-MM-dd form. A malformed value
        // throws DateTimeParseException here, before the coroutine and its error handler exist.
        val date = DateTimeFormatter.ISO_LOCAL_DATE.parse(args.date, LocalDate::from)
        // Failures inside the loading closure are routed to the error handler instead of crashing.
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while getting cart portions", null),
            block = CartPortionFragmentInitCartPortionsClosure1x1(this, date)
        )
    }

    private fun addCartPortionToTodayCart(cartPortion: CartPortion) {
        lifecycleScope.launch(
            createErrorHandler(requireContext(), "Error while adding cart portion to today cart", null)
        ) {
            // Tracking runs only after the add succeeds. If the repository call throws, the error
            // handler reports it and no tracking event is sent.
            viewModel.repositoryDependencies.cartPortionRepository.addCartPortionToTodayCart(cartPortion)
            context?.let { trackingManager.trackFoodAddedToCart(it) }
        }
    }

    suspend fun openCustomFood(cartPortion: CartPortion) {
        // firstOrNull takes only the first emission, and it yields null when the flow ends empty,
        // so a missing item causes no navigation. The four open methods that follow use the same
        // lookup-then-navigate pattern.
        viewModel.useCaseDependencies.getCustomFoodUseCase.getCustomFood(IdConverter.toLongOrDefault(cartPortion.customFoodId)).firstOrNull()
            ?.let {
                navigateSafely(ActionCartToCustomFoodPortion(it.id, 0))
            }
    }

    suspend fun openCustomRecipe(cartPortion: CartPortion) {
        viewModel.useCaseDependencies.getCustomRecipeUseCase.customRecipe(IdConverter.toLongOrDefault(cartPortion.customRecipeId))
            .firstOrNull()
            ?.let {
                navigateSafely(ActionCartToCustomRecipe(it.id))
            }
    }

    suspend fun openFood(cartPortion: CartPortion) {
        viewModel.useCaseDependencies.getFoodUseCase.getFood(IdConverter.toLongOrDefault(cartPortion.foodId)).firstOrNull()?.let {
            navigateSafely(ActionCartToFoodPortion(it.id, 0))
        }
    }

    suspend fun openRecipe(cartPortion: CartPortion) {
        viewModel.useCaseDependencies.getRecipeUseCase.recipe(IdConverter.toLongOrDefault(cartPortion.recipeId)).firstOrNull()?.let {
            navigateSafely(ActionCartToRecipe(it.id))
        }
    }

    suspend fun openScannedFood(cartPortion: CartPortion) {
        viewModel.useCaseDependencies.getScannedFoodUseCase.getScannedFood(IdConverter.toLongOrDefault(cartPortion.scannedFoodId)).firstOrNull()
            ?.let {
                navigateSafely(ActionCartToScannedFoodPortion(it.id, 0))
            }
    }

    companion object
}
