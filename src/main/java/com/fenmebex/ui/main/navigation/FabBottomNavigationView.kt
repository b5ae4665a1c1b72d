/*
 * Bottom navigation bar whose background is a white, filled Material shape with a cutout carved
 * into one edge by FabCutoutEdgeTreatment. The constructor reads the cutout radius and padding
 * from styled attributes, builds the shape model and installs the resulting drawable as the
 * background.
 */
package com.fenmebex.ui.main.navigation

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.fenmebex.R
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class FabBottomNavigationView(
    context: Context,
    attrs: AttributeSet?
) : BottomNavigationView(context, attrs) {

    private var cutoutRadius = 0f
    private var cutoutPadding = 0f

    init {
        // With no attrs, or attributes left unset, both dimensions stay 0f and the treatment gets
        // zero radius and padding.
        attrs?.let{
            with(context.theme.obtainStyledAttributes(it,  R.styleable.FabBottomNavigationView, 0, 0)) {
                cutoutRadius = getDimension(R.styleable.FabBottomNavigationView_fbnv_cutout_radius, 0f)
                cutoutPadding = getDimension(R.styleable.FabBottomNavigationView_fbnv_cutout_padding, 0f)
                recycle()
            }
        }

        val fabCutoutEdgeTreatment = FabCutoutEdgeTreatment(cutoutRadius, cutoutPadding)
        // The cutout is applied to the bottom edge of the shape
        val shapeAppearanceBuilder = ShapeAppearanceModel.Builder()
        // The treatment is set on the top edge; the other edges keep the builder's defaults.
        shapeAppearanceBuilder.setTopEdge(fabCutoutEdgeTreatment)
        val shapeAppearance = shapeAppearanceBuilder.build()

        val drawable = MaterialShapeDrawable(shapeAppearance)
        drawable.setTint(ContextCompat.getColor(context, R.color.white))
        drawable.paintStyle = Paint.Style.FILL_AND_STROKE

        background = drawable
    }

}
