/*
 * Custom view that repeats one drawable along its width or its height, as chosen by a styled
 * orientation attribute, and spreads the copies evenly. Attributes are read once at construction,
 * and the drawable size is fixed from its intrinsic size. onDraw picks the axis length and
 * drawable extent, drawRepeated works out how many copies fit and the gap between them, and draw
 * positions each copy.
 */
package com.fenmebex.ui.main.commandments

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.fenmebex.R

class BorderView(
    context: Context,
    attr: AttributeSet?
) : View(context, attr) {

    var drawable: Drawable? = null
        private set
    private var orientation: Orientation = Orientation.HORIZONTAL
    var spacing: Float = 0F
        private set

    val drawableWidth: Int
    val drawableHeight: Int

    init {
        attr?.also {
            // Indices 0, 1 and 2 are read as the drawable, the spacing and the orientation code.
            val a = context.theme.obtainStyledAttributes(attr, R.styleable.BorderView, 0, 0)
            drawable = a.getDrawable(0)
            val orientationCode = a.getInteger(2, 0)
            // Any code missing from byCode falls back to horizontal.
            orientation = Orientation.byCode[orientationCode] ?: Orientation.HORIZONTAL
            val defaultSpacing = a.resources.getDimension(R.dimen.medium_margin)
            spacing = a.getDimension(1, defaultSpacing)

            a.recycle()
        }

        // With no attributes or no drawable, both sizes are 0.
        drawableWidth = drawable?.intrinsicWidth ?: 0
        drawableHeight = drawable?.intrinsicHeight ?: 0
    }


    // <editor-fold defaultState="collapsed" desc="Draw">
    private fun drawRepeated(
        canvas: Canvas,
        size: Int,
        width: Int
    ) {
        // Example: size 100, spacing 10, width 20 gives count (100+10)/(20+10) = 3.
        val count = (size + spacing.toInt()) / (width + spacing.toInt())
        // Continuing the example, the gap is (100-60)/2 = 20. With two copies or fewer the gap is
        // 0, so the copies touch.
        val actualSpacing = if (count > 2)
            (size - count * width) / (count - 1)
        else
            0

        val height = drawableHeight

        for (i in 0..count) {
            // The first copy starts at 0, and each later one steps by width plus gap: 0, 40, 80 in
            // the example.
            val sp = if (i > 0) actualSpacing else 0
            when (orientation) {
                // Only the position along the axis varies; each copy is drawn at the drawable's
                // full intrinsic width and height.
                Orientation.HORIZONTAL -> draw(
                    canvas,
                    (sp + width) * i,
                    0,
                    drawableWidth,
                    height
                )
                Orientation.VERTICAL -> draw(
                    canvas,
                    0,
                    (sp + width) * i,
                    drawableWidth,
                    height
                )
            }
        }
    }

    private fun draw(
        canvas: Canvas,
        left: Int,
        top: Int,
        width: Int,
        height: Int
    ) {
        // Bounds are reset before every draw because the same drawable instance is reused for each
        // copy.
        drawable?.setBounds(left, top, width + left, height + top)
        drawable?.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (orientation) {
            Orientation.HORIZONTAL -> drawRepeated(canvas, measuredWidth, drawableWidth)
            Orientation.VERTICAL -> drawRepeated(canvas, measuredHeight, drawableHeight)
        }
    }
    // </editor-fold>

    // <editor-fold defaultState="collapsed" desc="Companion Object">
    companion object {
        private enum class Orientation(
            val code: Int
        ) {
            HORIZONTAL(0),
            VERTICAL(1);

            companion object {
                /**
                 * Maps the integer code from the orientation attribute to its enum value.
                 */
                val byCode = values().associateBy { it.code }
            }
        }
    }
    // </editor-fold>

}
