/*
 * Routes a view click to one of five actions picked by kind. Kind 0 checks a portion button, 1
 * reports a picture click, and 3 passes the notifications fragment to its alert handler. Kind 2
 * and any kind above 3 close a native ad view and run its close listener. Those two branches
 * differ only in the ad view type the target is cast to.
 */
package app.listeners;

import android.view.View;

import app.ads.BaseAdView;
import com.fenmebex.ui.add.base.PortionButton;
import com.fenmebex.ui.save.base.SaveCustomPictureView;
import com.fenmebex.ui.search.food.SearchFoodNativeAdView;
import com.fenmebex.ui.settings.notifications.NotificationsFragment;
import com.fenmebex.view.ad.NativeAdView;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    PortionButton button = (PortionButton) this.target;
                    // The button is only ever checked here, never unchecked, so clicking one that
                    // is already checked leaves it checked, as with a radio choice.
                    if (!button.isChecked()) {
                        button.setChecked(true);
                    }
                    return;
                }
            case 1:
                ((SaveCustomPictureView) this.target).onPictureClicked();
                return;
            case 2:
                {
                    BaseAdView adView = (SearchFoodNativeAdView) this.target;
                    // dismiss is called before the optional close listener, and a null listener is
                    // simply skipped.
                    adView.dismiss();
                    Function0<Unit> onCloseListener = adView.getOnCloseListener();
                    if (onCloseListener != null) {
                        onCloseListener.invoke();
                    }
                    return;
                }
            case 3:
                NotificationsFragment
                        .onShowFillTheCartAlertClick((NotificationsFragment) this.target);
                return;
            default:
                {
                    BaseAdView adView = (NativeAdView) this.target;
                    adView.dismiss();
                    Function0<Unit> onCloseListener = adView.getOnCloseListener();
                    if (onCloseListener != null) {
                        onCloseListener.invoke();
                    }
                    return;
                }
        }
    }
}
