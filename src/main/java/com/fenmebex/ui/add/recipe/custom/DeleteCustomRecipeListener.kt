package com.fenmebex.ui.add.recipe.custom

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.support.createErrorHandler
import kotlinx.coroutines.launch

/** "Yes" of the delete dialog: deletes the custom recipe, then leaves its screen. */
class DeleteCustomRecipeListener(private val fragment: CustomRecipeFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val customRecipe = fragment.customRecipe ?: return
        fragment.lifecycleScope.launch(
            createErrorHandler(fragment.requireContext(), "Error while deleting custom recipe", null),
            block = CustomRecipeFragmentDeleteCustomRecipeClosure1x1(fragment, customRecipe),
        )
    }
}
