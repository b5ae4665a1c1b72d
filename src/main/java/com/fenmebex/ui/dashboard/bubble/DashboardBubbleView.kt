/*
 * Shows a two-page swipeable bubble: page 0 holds an Instagram post and page 1 a comment, drawn on
 * a white rounded background whose left edge is shaped by BubbleEdgeTreatment. The pager and its
 * dot indicator drive each other: a page change selects a dot, and a dot tap moves the pager.
 * setOnInstagramPostClickListener must run before setComment or setInstagramPost, because it
 * creates the adapter those setters write into. Calling them first throws on the uninitialized
 * lateinit field.
 */
package com.fenmebex.ui.dashboard.bubble

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.fenmebex.R
import com.fenmebex.domain.FloBubbleMode
import com.fenmebex.helpers.binding.ViewGroupViewBindingProperty
import com.fenmebex.helpers.lifecycle.ViewPager2LifecycleObserver
import com.fenmebex.repository.remote.domain.InstagramPost
import app.dashboard.bubble.BubbleEdgeTreatment
import app.dashboard.bubble.InstagramBubbleAdapter
import com.fenmebex.databinding.ViewDashboardBubbleBinding

class DashboardBubbleView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(
    context,
    attrs,
    0,
) {
    private val viewDashboardBubbleBinding: ViewDashboardBubbleBinding by ViewGroupViewBindingProperty(ViewDashboardBubbleBinding::inflate)
    /**
     * Assigned only in setOnInstagramPostClickListener. Each call builds a fresh adapter, so a
     * post or comment set on the earlier adapter is not carried over.
     */
    private lateinit var dashboardBubblePagerAdapter: InstagramBubbleAdapter

    init {
        val cornerRadius = context.resources.getDimension(R.dimen.medium_corner_radius)

        // Rounds all four corners with the medium radius, then replaces the left edge with the
        // bubble edge treatment. The background is tinted white and filled.
        val shapeDrawableModel = ShapeAppearanceModel
            .builder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .setLeftEdge(BubbleEdgeTreatment(context))
            .build()
        val shapeDrawable = MaterialShapeDrawable(shapeDrawableModel).apply {
            setTint(ContextCompat.getColor(context, R.color.white))
            setPaintStyle(Paint.Style.FILL)
        }
        background = shapeDrawable

        // Registered once in init, so the indicator follows every selection, including ones made
        // through setFloBubbleMode or by swiping.
        viewDashboardBubbleBinding.dashboardBubbleViewPager.registerOnPageChangeCallback(IndicatorPageCallback(this))
        // The pager lifecycle observer is added only if a lifecycle owner can be found at
        // construction time. Otherwise no observer is attached.
        findViewTreeLifecycleOwner()
            ?.lifecycle
            ?.let { lifecycle -> viewDashboardBubbleBinding.dashboardBubbleViewPager.let(::ViewPager2LifecycleObserver).run(lifecycle::addObserver) }
        viewDashboardBubbleBinding.dashboardBubbleViewPagerIndicator.setOnIndicatorSelectedListener { position ->
            viewDashboardBubbleBinding.dashboardBubbleViewPager.currentItem = position
        }

        // The indicator count is posted to run 100 ms later instead of being set directly in the
        // constructor.
        viewDashboardBubbleBinding.dashboardBubbleViewPagerIndicator.postDelayed(
            ::initIndicatorCount,
            /* delayMillis */ 100
        )
    }

    /**
     * The comment lives on page 1, so only that item is rebound.
     */
    fun setComment(comment: String) {
        dashboardBubblePagerAdapter.commentText = comment
        dashboardBubblePagerAdapter.notifyItemChanged(1)
    }

    fun setFloBubbleMode(floBubbleMode: FloBubbleMode) {
        // INSTAGRAM selects page 0. Every other mode selects page 1. This matches
        // FloBubbleModeListener's reverse mapping.
        val page = when (floBubbleMode) {
            FloBubbleMode.INSTAGRAM -> 0
            else -> 1
        }
        viewDashboardBubbleBinding.dashboardBubbleViewPager.currentItem = page
    }

    /**
     * Each call registers another callback and none are removed, so every listener passed so far
     * is notified on each page change.
     */
    fun setFloBubbleModeChangeListener(onFloBubbleModeChangeListener: (FloBubbleMode) -> Unit) {
        val pageChangeCallback = FloBubbleModeListener(onFloBubbleModeChangeListener)
        viewDashboardBubbleBinding.dashboardBubbleViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    fun setInstagramPost(instagramPost: InstagramPost) {
        dashboardBubblePagerAdapter.instagramPost = instagramPost
        dashboardBubblePagerAdapter.notifyItemChanged(0)
    }

    fun setOnInstagramPostClickListener(onInstagramPostClickListener: (InstagramPost) -> Unit) {
        dashboardBubblePagerAdapter = InstagramBubbleAdapter(onInstagramPostClickListener)
        viewDashboardBubbleBinding.dashboardBubbleViewPager.adapter = dashboardBubblePagerAdapter
    }

    private fun initIndicatorCount() {
        viewDashboardBubbleBinding.dashboardBubbleViewPagerIndicator.setIndicatorCount(PAGE_COUNT)
    }

    // Keeps the indicator in sync with the selected page
    private class IndicatorPageCallback(private val view: DashboardBubbleView) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Ignores positions outside 0..1, for example position 2 if the adapter ever exposes
            // more items than PAGE_COUNT.
            if (position in 0 until PAGE_COUNT) {
                view.viewDashboardBubbleBinding.dashboardBubbleViewPagerIndicator.setIndicatorSelectedIndex(position)
            }
        }
    }

    companion object {
        private const val PAGE_COUNT = 2
    }
}
