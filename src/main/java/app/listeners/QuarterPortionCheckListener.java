/*
 * Handles the quarter-portion toggle of a preset input view and logs every change. Checking it
 * leaves quarter as the only checked preset and reports QUARTER to the preset callback when one is
 * set. Unchecking changes nothing beyond the log line.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.logging.Logger;
import com.fenmebex.ui.add.base.PortionPresetInputView;
import com.fenmebex.ui.add.base.PortionPresetType;
import kotlin.jvm.functions.Function1;

public final class QuarterPortionCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    public final PortionPresetInputView view;

    public QuarterPortionCheckListener(PortionPresetInputView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton button,
            boolean checked) {
        PortionPresetInputView view = this.view;
        Logger.Delegate logger = Logger.INSTANCE;
        logger.tag("PortionPresetInputView");
        logger.info("Quarter portion checked change to " + checked);
        // Clearing half and full here keeps exactly one preset checked, and the callback is told
        // only once the toggles agree.
        if (checked) {
            view.setQuarterPortionChecked(true);
            view.setHalfPortionChecked(false);
            view.setFullPortionChecked(false);
            Function1 onPresetSelected = view.onPresetSelected;
            if (onPresetSelected != null) {
                onPresetSelected.invoke(PortionPresetType.QUARTER);
            }
        }
    }
}
