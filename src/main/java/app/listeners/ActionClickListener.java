/*
 * Routes a view click to one of five actions picked by the integer kind given at construction. The
 * stored target is cast to whatever type that action needs. Kind 0 steps a portion toolbar's count
 * down and reports it. Kind 1 opens the commandments screen on the main activity, 2 opens a group
 * link from the information screen and logs the click, 3 opens custom partitions from the
 * parameters screen, and any other value goes to the weight dialog's counter handler. The cast
 * happens at click time, so a kind paired with the wrong target fails with ClassCastException only
 * when clicked.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.logging.Logger;
import app.util.IntentFactory;
import com.fenmebex.R;
import com.fenmebex.ui.add.base.PortionAddToolbar;
import com.fenmebex.ui.main.MainActivity;
import com.fenmebex.ui.settings.information.InformationFragment;
import com.fenmebex.ui.settings.parameters.ParametersFragment;
import com.fenmebex.ui.statistics.weight.add.AddWeightDialogFragment;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    PortionAddToolbar toolbar = (PortionAddToolbar) this.target;
                    // The view refresh and callback run even when nothing was subtracted, so
                    // listeners hear the current value on every click: count 3 becomes 2 and 2 is
                    // reported, while count 1 stays 1 and 1 is reported again.
                    int count = toolbar.count;
                    // The count never goes below one
                    if (count > 1) {
                        count--;
                        toolbar.setCount(count);
                    }
                    toolbar.updateCountView();
                    Function1 onCountChanged = toolbar.onCountChanged;
                    if (onCountChanged != null) {
                        onCountChanged.invoke(toolbar.count);
                    }
                    return;
                }
            case 1:
                ((MainActivity) this.target).openCommandments(false);
                return;
            case 2:
                {
                    InformationFragment fragment = (InformationFragment) this.target;
                    Context context = fragment.f0();
                    Context intentContext = fragment.f0();
                    String protocol = fragment.getString(R.string.facebook_protocol_group);
                    String url = fragment.getString(R.string.facebook_url_group);
                    // The intent is built from both the protocol string and the web address
                    // string; if no activity can handle it, the error is logged and the tracking
                    // call below still runs.
                    Intent intent = IntentFactory.appOrWebIntent(protocol, url, intentContext);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.INSTANCE.error(e);
                    }
                    fragment.getTracker().logFacebookGroupClick(fragment.f0());
                    return;
                }
            case 3:
                ((ParametersFragment) this.target).openCustomPartitions(null);
                return;
            default:
                AddWeightDialogFragment.onCounterClick((AddWeightDialogFragment) this.target);
                return;
        }
    }
}
