/*
 * Builds the save-food screen's view binding from an inflated root after checking that each
 * required child view exists and has the expected widget type. The checks run in a fixed nested
 * order and all reuse one id variable. When a lookup fails, that variable still holds the missing
 * view's id, and the thrown message names it. Only after all checks pass is the root handed to
 * FragmentSaveCustomFoodBinding.bind.
 */
package com.fenmebex.ui.save.food

import android.view.View
import android.widget.ScrollView
import android.widget.Space
import app.util.ViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.fenmebex.R
import com.fenmebex.databinding.FragmentSaveCustomFoodBinding
import com.fenmebex.ui.save.base.SaveCustomPictureView

/**
 * Held as one shared instance, usable anywhere a (View) -> FragmentSaveCustomFoodBinding function
 * is expected.
 */
internal object SaveCustomFoodFragmentFragmentSaveCustomFoodBindingClosure2 : (View) -> FragmentSaveCustomFoodBinding {
    override fun invoke(view: View): FragmentSaveCustomFoodBinding {
        // id is reassigned before each lookup and is read only after a check fails, so on the null
        // path it holds the id whose lookup came back null.
        var id = R.id.save_custom_food_add_to_cart_switch
        // The cast is to a nullable type, so a missing view yields null and falls through to the
        // exception below, while a view of the wrong class throws ClassCastException here instead.
        val addToCartSwitch = ViewFinder.findViewById(id, view) as SwitchMaterial?
        if (addToCartSwitch != null) {
            id = R.id.save_custom_food_add_to_food_switch
            val addToFoodSwitch = ViewFinder.findViewById(id, view) as SwitchMaterial?
            if (addToFoodSwitch != null) {
                id = R.id.save_custom_food_amount_input
                val amountInput = ViewFinder.findViewById(id, view) as TextInputEditText?
                if (amountInput != null) {
                    id = R.id.save_custom_food_amount_label
                    val amountLabel = ViewFinder.findViewById(id, view) as MaterialTextView?
                    if (amountLabel != null) {
                        id = R.id.save_custom_food_background
                        // Background is only checked for presence, with no cast, so any View type
                        // passes.
                        val background = ViewFinder.findViewById(id, view)
                        if (background != null) {
                            id = R.id.save_custom_food_bottom_space
                            val bottomSpace = ViewFinder.findViewById(id, view) as Space?
                            if (bottomSpace != null) {
                                id = R.id.save_custom_food_calories_input
                                val caloriesInput = ViewFinder.findViewById(id, view) as TextInputEditText?
                                if (caloriesInput != null) {
                                    id = R.id.save_custom_food_calories_label
                                    val caloriesLabel = ViewFinder.findViewById(id, view) as MaterialTextView?
                                    if (caloriesLabel != null) {
                                        id = R.id.save_custom_food_card
                                        val card = ViewFinder.findViewById(id, view) as MaterialCardView?
                                        if (card != null) {
                                            id = R.id.save_custom_food_name_input
                                            val nameInput = ViewFinder.findViewById(id, view) as TextInputEditText?
                                            if (nameInput != null) {
                                                id = R.id.save_custom_food_name_label
                                                val nameLabel = ViewFinder.findViewById(id, view) as MaterialTextView?
                                                if (nameLabel != null) {
                                                    id = R.id.save_custom_food_picture
                                                    val picture = ViewFinder.findViewById(id, view) as SaveCustomPictureView?
                                                    if (picture != null) {
                                                        id = R.id.save_custom_food_save_button
                                                        val saveButton = ViewFinder.findViewById(id, view) as MaterialButton?
                                                        if (saveButton != null) {
                                                            // The root is cast without a check, before the unit
                                                            // input lookup, so a root that is not a ScrollView
                                                            // throws ClassCastException rather than the
                                                            // missing-view error.
                                                            val root = view as ScrollView
                                                            id = R.id.save_custom_food_unit_input
                                                            // Unit input is the last required view; for example,
                                                            // if only it is missing, id still holds
                                                            // save_custom_food_unit_input when control reaches
                                                            // the throw.
                                                            val unitInput = ViewFinder.findViewById(id, view) as TextInputEditText?
                                                            if (unitInput != null) {
                                                                // bind receives only the root, so the views found
                                                                // above serve as presence checks and are not passed
                                                                // on.
                                                                return FragmentSaveCustomFoodBinding.bind(root)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // an id unknown to the resources would make this call throw instead.
        val str = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(str))
    }
}
