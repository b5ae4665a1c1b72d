/*
 * Passes a chosen popup-menu item to the unit button's static handler and always returns true,
 * telling the popup the click was consumed.
 */
package app.listeners;

import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;

import com.fenmebex.ui.add.base.PortionSelectUnitButton;

public final class UnitButtonListener implements PopupMenu.OnMenuItemClickListener {
    public final PortionSelectUnitButton button;

    public UnitButtonListener(PortionSelectUnitButton button) {
        this.button = button;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PortionSelectUnitButton.onUnitMenuItemSelected(button, item);
        return true;
    }
}
