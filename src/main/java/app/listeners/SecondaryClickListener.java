/*
 * Routes a view click to one of three actions picked by kind. Kind 0 runs the portion toolbar's
 * optional action callback. Kind 1 opens a web link from the information screen through an
 * ACTION_VIEW intent and logs the click. Any other kind hands the book fragment to its discover
 * handler. The target is cast at click time, so it must match its kind.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.logging.Logger;
import com.fenmebex.R;
import com.fenmebex.ui.add.base.PortionAddToolbar;
import com.fenmebex.ui.settings.information.InformationFragment;
import com.fenmebex.ui.thebook.TheBookFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SecondaryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SecondaryClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    PortionAddToolbar toolbar = (PortionAddToolbar) this.target;
                    Function0<Unit> onActionClick = toolbar.onActionClick;
                    if (onActionClick != null) {
                        onActionClick.invoke();
                    }
                    return;
                }
            case 1:
                {
                    InformationFragment fragment = (InformationFragment) this.target;
                    Context context = fragment.f0();
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(fragment.getString(R.string.pinterest_url)));
                    // With no handler for the link, the error is only logged, and the tracking
                    // call still runs, so the click is counted even when nothing opened.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.INSTANCE.error(e);
                    }
                    fragment.getTracker().logPinterestClick(fragment.f0());
                    return;
                }
            default:
                TheBookFragment.onDiscoverTheBookClick((TheBookFragment) this.target);
                return;
        }
    }
}
