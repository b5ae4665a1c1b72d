/*
 * Inflates the real-time note card layout and collects its child views into a
 * DashboardNoteRealTimeBinding. The object is itself the three-argument function (inflater,
 * parent, attach) that DashboardNoteRealTimeView passes to its binding property. Each required
 * child is looked up under the inflated root. A missing child stops inflation with a
 * NullPointerException that names the resource.
 */
package com.fenmebex.ui.dashboard.note

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.DashboardNoteRealTimeBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.fenmebex.R
import app.util.ViewFinder

internal object DashboardNoteRealTimeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DashboardNoteRealTimeBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DashboardNoteRealTimeBinding {
        val root = layoutInflater.inflate(R.layout.view_dashboard_note_real_time, parent, false)
        // Inflation never attaches, so root is the layout's own top view; any attaching happens
        // here instead, and a null parent with attachToParent set fails on the non-null assertion.
        if (attachToParent) parent!!.addView(root)
        // The divider is kept as a plain view with no cast. The text-view lookups below cast to a
        // nullable type, so a view of another type throws ClassCastException, while a missing one
        // still reaches the NullPointerException branch.
        val dashboard_note_real_time_divider = ViewFinder.findChildViewById(R.id.dashboard_note_real_time_divider, root) ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_note_real_time_divider)))
        // Required by the layout, although the binding does not keep it.
        ViewFinder.findChildViewById(R.id.dashboard_note_real_time_real_time_monitor_for_the_day, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_note_real_time_real_time_monitor_for_the_day)))
        val dashboard_note_real_time_today_weight_evolution = ViewFinder.findChildViewById(R.id.dashboard_note_real_time_today_weight_evolution, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_note_real_time_today_weight_evolution)))
        val dashboard_note_real_time_total_weight_evolution = ViewFinder.findChildViewById(R.id.dashboard_note_real_time_total_weight_evolution, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_note_real_time_total_weight_evolution)))
        // Required by the layout, although the binding does not keep it.
        ViewFinder.findChildViewById(R.id.dashboard_note_real_time_total_weight_progress, root) as MaterialTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.dashboard_note_real_time_total_weight_progress)))
        // The layout's root must be a MaterialCardView or this cast fails; the arguments are
        // positional and must follow the binding constructor's order.
        return DashboardNoteRealTimeBinding(root as MaterialCardView, dashboard_note_real_time_divider, dashboard_note_real_time_today_weight_evolution, dashboard_note_real_time_total_weight_evolution)
    }
}
