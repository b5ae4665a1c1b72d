/*
 * Handles a dialog button click for a portion fragment. Kind 0 confirms adding the portion and
 * logs an add; any other kind confirms selecting it and logs a selection. Both pass the Context
 * given as payload to the tracker. The two-argument constructor defaults to kind 0, the add path.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;

import app.ui.base.BaseFragment;
import com.fenmebex.ui.add.base.BasePortionFragment;

public final class SearchPortionDialogListener
        implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseFragment owner;
    public final Object payload;

    public SearchPortionDialogListener(final BaseFragment fragment,
            final Object payload, final int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.payload = payload;
    }

    public SearchPortionDialogListener(final BaseFragment fragment, final Object payload) {
        this(fragment, payload, 0);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                {
                    BasePortionFragment fragment = (BasePortionFragment) this.owner;
                    // The payload must be a Context here, or the click fails with
                    // ClassCastException.
                    Context context = (Context) this.payload;
                    // The tracked item is read only after confirmation has run.
                    fragment.confirmAddPortion();
                    fragment.getTracker().logAddPortion(context, fragment.getTrackedItem());
                    return;
                }
            default:
                {
                    BasePortionFragment fragment = (BasePortionFragment) this.owner;
                    Context context = (Context) this.payload;
                    fragment.confirmSelectPortion();
                    fragment.getTracker().logSelectPortion(context, fragment.getTrackedItem());
                    return;
                }
        }
    }
}
