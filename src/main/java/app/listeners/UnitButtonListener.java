package app.listeners;

import androidx.appcompat.widget.x1_2;

import com.fenmebex.ui.add.base.PortionSelectUnitButton;

public final class UnitButtonListener implements x1_2.a_2 {
    public final PortionSelectUnitButton button;

    public UnitButtonListener(PortionSelectUnitButton button) {
        this.button = button;
    }
}
