/*
 * Handles a dialog button click for one of two fragments, chosen by kind. Kind 0 confirms the
 * portion selection on a portion fragment and logs it, using the Context passed as payload. Any
 * other kind confirms deleting the custom ingredient passed as payload from the recipe ingredient
 * fragment. The payload's required type depends on kind, so callers must pair them or the click
 * fails with ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;

import app.model.CustomIngredient;
import app.ui.base.BaseFragment;
import com.fenmebex.ui.add.base.BasePortionFragment;
import com.fenmebex.ui.add.recipe.custom.ingredient.CustomRecipeIngredientFragment;

public final class IngredientPortionDialogListener
        implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseFragment owner;
    public final Object payload;

    public IngredientPortionDialogListener(final BaseFragment fragment,
            final Object payload, final int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                {
                    BasePortionFragment fragment = (BasePortionFragment) this.owner;
                    Context context = (Context) this.payload;
                    // Confirmation runs first, so the tracked item is read only after the
                    // selection has been applied.
                    fragment.confirmSelectPortion();
                    fragment.getTracker().logSelectPortion(context, fragment.getTrackedItem());
                    return;
                }
            default:
                CustomRecipeIngredientFragment
                        .confirmDelete((CustomRecipeIngredientFragment) this.owner,
                                (CustomIngredient) this.payload);
                return;
        }
    }
}
