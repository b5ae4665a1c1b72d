/*
 * Shows a gender-specific face level-list on an image button; the level property picks the frame,
 * and setGender swaps the drawable, then re-applies the stored level.
 */
package com.fenmebex.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.fenmebex.R
import com.fenmebex.domain.Gender

class DashboardFloView(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs, 0) {
    fun setGender(gender: Gender) {
        // The woman list is used only when gender equals WOMAN; any other value gets the man list.
        setImageResource(when(Gender.WOMAN) {
            gender -> R.drawable.dashboard_face_woman_level_list
            else -> R.drawable.dashboard_face_man_level_list
        })

        // Re-apply the current level to the newly set drawable
        this.level = level
    }

    var level: Int = 0
        get() = field

        set(value) {
            field = value
            // Pushes the level into the current drawable so its level-list shows the matching
            // item.
            drawable.level = value
        }
}
