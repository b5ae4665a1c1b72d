/*
 * Forwards each checked change to the static handler of the manual portion input view, passing the
 * held view and the new state; the button argument is not used.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.fenmebex.ui.add.base.PortionManualInputView;

public final class ManualInputCheckedListener
        implements CompoundButton.OnCheckedChangeListener {
    public final PortionManualInputView view;

    public ManualInputCheckedListener(PortionManualInputView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button,
            boolean checked) {
        PortionManualInputView.onInputCheckedChanged(
                this.view, checked);
    }
}
