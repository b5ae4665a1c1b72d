/*
 * Builds one edge of a speech-bubble shape with a pointer. The path runs straight along the edge,
 * curves up into the pointer's left side, arcs over a small corner at its top, runs straight back
 * down, then curves onto the edge and runs to its end. All sizes are fixed pixel values converted
 * once from density units, so the pointer sits at the same spot whatever the edge length or
 * center.
 */
package app.dashboard.bubble

import android.content.Context
import app.util.toPixels
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class BubbleEdgeTreatment(
    context: Context
) : EdgeTreatment() {

    private val arrowWidth = context.toPixels(10f)
    private val arrowCornerRadius = context.toPixels(2f)
    private val arrowTipRadius = context.toPixels(4f)
    private val arrowHeight = context.toPixels(23f)
    private val arrowGap = context.toPixels(13f)
    private val arrowOffset = context.toPixels(15f)

    // Draws the bubble's pointer: a curve up from the edge, a rounded tip, then a curve back down
    override fun getEdgePath(length: Float, center: Float, offset: Float, shapePath: ShapePath) {
        shapePath.lineTo(arrowOffset, 0f)
        val leftSlantStartX = arrowOffset + arrowWidth
        val leftSlantStartY = -arrowWidth
        shapePath.quadToPoint(leftSlantStartX, 0f, leftSlantStartX, leftSlantStartY)
        val arrowBaseLeftY = -arrowHeight
        shapePath.lineTo(leftSlantStartX, arrowBaseLeftY)
        // The arc's box is 2 corner radii wide and centred vertically on the arm's top. It starts
        // at 180° and sweeps 120°.
        shapePath.addArc(
            leftSlantStartX,
            arrowBaseLeftY - arrowCornerRadius,
            leftSlantStartX + 2 * arrowCornerRadius,
            arrowBaseLeftY + arrowCornerRadius,
            180f,
            120f
        )
        // With the dp inputs, x = 2/3 + 2 + 25 + 13 ≈ 40.7 dp in pixels. That is where the
        // straight return leg reaches the edge's side, just short of it at y = -4 dp.
        val x = arrowCornerRadius / 3f + arrowCornerRadius + leftSlantStartX + arrowGap
        val y = -arrowTipRadius
        shapePath.lineTo(x, y)
        val x2 = x + arrowTipRadius * 2
        shapePath.quadToPoint(x + arrowTipRadius - arrowTipRadius / 2, 0f, x2, 0f)
        shapePath.lineTo(length, 0f)
    }
}
