package selection

import android.widget.CompoundButton
import app.logging.Logger
import com.fenmebex.ui.add.base.PortionPresetInputView
import com.fenmebex.ui.add.base.PortionPresetType

/**
 * The full-portion button's check listener of [PortionPresetInputView] (index 1 of the merged preset listeners):
 * checking it unchecks the other presets and reports [PortionPresetType.FULL].
 */
class IndexedCheckedChangeListener(
    private val view: PortionPresetInputView,
    private val index: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        Logger.INSTANCE.tag("PortionPresetInputView")
        Logger.INSTANCE.info("Full portion checked change to $checked")
        if (checked) {
            view.setQuarterPortionChecked(false)
            view.setHalfPortionChecked(false)
            view.setFullPortionChecked(true)
            view.onPresetSelected?.invoke(PortionPresetType.FULL)
        }
    }
}
