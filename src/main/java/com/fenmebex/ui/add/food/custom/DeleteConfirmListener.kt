package com.fenmebex.ui.add.food.custom

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** The delete dialog's confirmation: deletes the custom food, then goes back. */
class DeleteConfirmListener(private val fragment: CustomFoodPortionFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val food = fragment.portion ?: return
        fragment.lifecycleScope.launch(block = CustomFoodPortionFragmentDeleteCustomFoodClosure1x1(fragment, food))
    }
}
