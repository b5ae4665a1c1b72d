package com.fenmebex.ui.main.navigation

import android.graphics.Point
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/**
 * Edge treatment that cuts a curved notch for the FAB in the middle of the edge.
 */
class FabCutoutEdgeTreatment(
    private val cutoutRadius: Float,
    private val cutoutPadding: Float
) : EdgeTreatment() {

    /**
     * Interpolation scales every y value: at 0 the edge is flat, at 1 the notch is at full depth.
     */
    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {

        // All math is integer, so positions snap to whole pixels. For example, radius 28 and
        // padding 8 give 28 + 4 = 32.
        val totalPadding = (cutoutRadius + (cutoutPadding / 2f)).toInt()

        val diff = length.toInt() / 2
        // With 32, the notch starts at diff - 74. It ends symmetrically at diff + 74.
        val veryLeft = diff - totalPadding * 2 - totalPadding / 3
        val cp1 = Point(veryLeft, 0)
        // The deepest point is at the center, 64 - 10 = 54 below the edge.
        val cp4 = Point(diff, totalPadding*2 - totalPadding / 3)
        // The control points sit 40 in from each end and 32 either side of the center, which
        // mirrors the two curves.
        val cp2 = Point(cp1.x + totalPadding + totalPadding / 4, cp1.y)
        val cp3 = Point(cp4.x - totalPadding * 2 + totalPadding, cp4.y)

        val right = diff + totalPadding*2 + totalPadding / 3
        val cp5 = Point(cp4.x + totalPadding * 2 - totalPadding, cp4.y)
        val cp6 = Point(right - (totalPadding + totalPadding / 4), cp1.y)
        val cp7 = Point(right, cp1.y)

        // Draw the path cutting out a Bezier curve in the top of the path
        shapePath.lineTo(cp1.x.toFloat(), cp1.y.toFloat()) // Left end of the cutout

        // Use the control points to draw the first curve
        // Draws a curve from (cp1.x, cp1.y) to (cp4.x, cp4.y)
        shapePath.cubicToPoint(
                cp2.x.toFloat(), interpolation * cp2.y,
                cp3.x.toFloat(), interpolation * cp3.y, cp4.x.toFloat(), interpolation * cp4.y
        )

        // Use the control points to draw the second curve
        // Draws a curve from (cp4.x, cp4.y) to (cp7.x, cp7.y)
        shapePath.cubicToPoint(
                cp5.x.toFloat(), interpolation * cp5.y,
                cp6.x.toFloat(), interpolation * cp6.y, cp7.x.toFloat(), interpolation * cp7.y
        )

        // Draw the remaining lines
        shapePath.lineTo( // Top right corner
            length,
            0f
        )
    }

}
