/*
 * Supplies the saved-state registry with a bundle that holds the fragment's current portion state
 * under PORTION_STATE_KEY, and logs it at debug level. Restoring code must read the same key.
 */
package app.listeners;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import app.logging.Logger;
import com.fenmebex.ui.add.base.BasePortionFragment;

public final class PortionStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final BasePortionFragment fragment;

    public PortionStateSaver(BasePortionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Bundle saveState() {
        BasePortionFragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        bundle.putParcelable("PORTION_STATE_KEY", fragment.getPortionState());
        Logger.INSTANCE.debug("Save state to " + bundle);
        return bundle;
    }
}
