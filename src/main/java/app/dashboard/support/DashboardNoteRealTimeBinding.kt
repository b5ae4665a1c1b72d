package bindings

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/** The binding of view_dashboard_note_real_time that DashboardNoteRealTimeBindingInflater builds (inlined generated code). */
class DashboardNoteRealTimeBinding(
    private val rootView: MaterialCardView,
    @JvmField val dashboardNoteRealTimeDivider: View,
    @JvmField val dashboardNoteRealTimeTodayWeightEvolution: MaterialTextView,
    @JvmField val dashboardNoteRealTimeTotalWeightEvolution: MaterialTextView,
) : ViewBinding {
    override fun getRoot(): MaterialCardView = rootView
}
