/*
 * Draws a row of round page dots, one per indicatorCount. The dot at the selected index gets the
 * selected colour, and the others get the unselected colour. XML attributes seed the colours,
 * count, selected index, size and spacing. Each setter for count, index or listener discards and
 * rebuilds every dot. Tapping a dot only reports its index to the listener; the view never changes
 * its own selection.
 */
package com.fenmebex.view.widget

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.fenmebex.R
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import app.util.SetJoiner

class ViewPagerIndicatorView(
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
  /**
   * While null, taps on dots do nothing.
   */
  private var indicatorSelectedListener: ((Int) -> Unit)? = null

  /**
   * Assigning these properties directly has no visible effect until a later setter triggers
   * rebuildIndicators.
   */
  var unselectedColor: Int = 0
  var selectedColor: Int = 0
  var indicatorSize: Float = 0f
  var indicatorSpacing: Float = 0f

  /**
   * Without attrs the count stays 0, so no dots appear until setIndicatorCount is called; from XML
   * the fallback count is 1.
   */
  private var indicatorCount: Int = DEFAULT_INDEX

  private var indicatorSelectedIndex: Int = DEFAULT_INDEX

  init {
    if (attrs != null) {
      val typedArray = context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.ViewPagerIndicatorView,
        0,
        0
      )

      // Indices 0 to 5 are positions in the ViewPagerIndicatorView styleable, and each falls back
      // to a colour or dimension resource.
      unselectedColor = typedArray.getColor(
        0,
        ContextCompat.getColor(context, R.color.indicator_light_disabled)
      )
      selectedColor = typedArray.getColor(
        1,
        ContextCompat.getColor(context, R.color.indicator_light_enabled)
      )
      indicatorCount =
        typedArray.getInteger(2, 1)
      indicatorSelectedIndex =
        typedArray.getInteger(3, DEFAULT_INDEX)
      indicatorSize = typedArray.getDimension(
        4,
        typedArray.resources.getDimension(R.dimen.view_pager_indicator_size)
      )
      indicatorSpacing = typedArray.getDimension(
        5,
        typedArray.resources.getDimension(R.dimen.view_pager_indicator_spacing)
      )

      typedArray.recycle()
    }

    // Runs even without attrs, so the view starts consistent with its current fields.
    rebuildIndicators()
  }

  fun setIndicatorCount(indicatorCount: Int) {
    this.indicatorCount = indicatorCount
    rebuildIndicators()
  }

  fun setIndicatorSelectedIndex(indicatorSelectedIndex: Int) {
    this.indicatorSelectedIndex = indicatorSelectedIndex
    rebuildIndicators()
  }

  fun setOnIndicatorSelectedListener(onIndicatorSelectedListener: (Int) -> Unit) {
    indicatorSelectedListener = onIndicatorSelectedListener
    rebuildIndicators()
  }

  @Suppress("MagicNumber")
  private fun rebuildIndicators() {
    removeAllViews()

    val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    // Half the spacing on each side puts the full spacing between neighbours: spacing 8 gives
    // margins of 4, 8 between dots and 4 at the outer edges.
    val boxIndicatorMargin = SetJoiner.roundToInt(indicatorSpacing / 2)
    lp.setMargins(boxIndicatorMargin, 0, boxIndicatorMargin, 0)
    val sizeInt = SetJoiner.roundToInt(indicatorSize)

    // A selected index outside 0 until indicatorCount highlights no dot.
    for (i in 0 until indicatorCount) {
      val drawableRoundRect = ShapeDrawable(OvalShape())
      drawableRoundRect.intrinsicHeight = sizeInt
      drawableRoundRect.intrinsicWidth = sizeInt
      drawableRoundRect.paint.color =
        if (i == indicatorSelectedIndex) selectedColor else unselectedColor

      val imageView = AppCompatImageView(context, null)
      imageView.setImageDrawable(drawableRoundRect)
      // Each listener captures its own i, so tapping the third dot reports 2.
      imageView.setOnClickListener { indicatorSelectedListener?.invoke(i) }
      // The description gets the 1-based position and the total, so the third of five dots is
      // described with 3 and 5.
      imageView.contentDescription = imageView.context.getString(
        R.string.generic_page,
        DecimalFormat("#").format(i + 1),
        DecimalFormat("#").format(indicatorCount)
      )

      addView(imageView, lp)
    }
  }

  companion object {
    private const val DEFAULT_INDEX = 0
  }
}
