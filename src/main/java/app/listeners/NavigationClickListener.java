/*
 * Routes a view click to one of four actions picked by kind, casting the stored target to match.
 * Kind 0 runs the portion toolbar's action callback. Kind 1 performs up-navigation on the main
 * activity, 2 opens a web link from the information screen, and any other kind drives the
 * tutorial's main button by its current page. Each external link opens through an ACTION_VIEW
 * intent; a missing handler is logged rather than thrown, and the tracking call runs either way.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;

import app.logging.Logger;
import com.fenmebex.R;
import com.fenmebex.ui.add.base.PortionAddToolbar;
import com.fenmebex.ui.main.MainActivity;
import com.fenmebex.ui.main.navigation.FallbackDispatcher;
import com.fenmebex.ui.main.navigation.OnNavigateCallback;
import com.fenmebex.ui.settings.information.InformationFragment;
import com.fenmebex.ui.tutorial.TutorialFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(final Object target, final int kind) {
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
                    // The callback is optional; with none set, the click does nothing.
                    if (onActionClick != null) {
                        onActionClick.invoke();
                    }
                    return;
                }
            case 1:
                {
                    MainActivity activity = (MainActivity) this.target;
                    // The soft keyboard is hidden first, using the container's window token; a
                    // null token means the view is not attached to a window, so hiding is skipped.
                    IBinder windowToken = activity.getBinding().container.getWindowToken();
                    if (windowToken != null) {
                        activity.inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    }
                    Logger.INSTANCE.info("Navigate up");
                    FallbackDispatcher dispatcher = activity.navigationDispatcher;
                    // The most recently added enabled callback handles the navigation
                    Iterator<OnNavigateCallback> iterator = dispatcher.onNavigateCallbacks.descendingIterator();
                    while (iterator.hasNext()) {
                        OnNavigateCallback callback = iterator.next();
                        if (callback.enabled) {
                            callback.onNavigate(null);
                            return;
                        }
                    }
                    // The fallback runs only when no callback is enabled, including when the deque
                    // is empty; if the fallback is also null, the click just hides the keyboard
                    // and logs.
                    Runnable fallback = dispatcher.fallback;
                    if (fallback != null) {
                        fallback.run();
                    }
                    return;
                }
            case 2:
                {
                    InformationFragment fragment = (InformationFragment) this.target;
                    Context context = fragment.f0();
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(fragment.getString(R.string.twitter_url)));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger.INSTANCE.error(e);
                    }
                    fragment.getTracker().logTwitterClick(fragment.f0());
                    return;
                }
            default:
                {
                    TutorialFragment fragment = (TutorialFragment) this.target;
                    // The page's enum ordinal picks the action: 0 opens the tutorial source link,
                    // 1 calls finish on e0() and logs a skip, and 2 does the same but logs
                    // completion. Any higher ordinal does nothing, and reordering the enum's
                    // constants would change which page gets which action.
                    int ordinal = fragment.currentPage.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                fragment.e0().finish();
                                fragment.getTracker().logTutorialCompleted(fragment.f0());
                            }
                        } else {
                            fragment.e0().finish();
                            fragment.getTracker().logTutorialSkipped(fragment.f0());
                        }
                    } else {
                        Context context = fragment.f0();
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse(fragment.getString(R.string.tutorial_source_url)));
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Logger.INSTANCE.error(e);
                        }
                        fragment.getTracker().logTutorialSourceClick(fragment.f0());
                    }
                    return;
                }
        }
    }
}
