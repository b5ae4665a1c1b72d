package common

import android.view.View
import app.model.Time as TimeOfDay
import com.google.android.material.timepicker.MaterialTimePicker

/** The time picker's OK button: hands the picked time on. */
class TimePickerPositiveClickListener(
    private val onTimeSet: (TimeOfDay) -> Unit,
    private val picker: MaterialTimePicker,
) : View.OnClickListener {
    override fun onClick(view: View) = onTimeSet(TimeOfDay(picker.hour, picker.minute))
}
