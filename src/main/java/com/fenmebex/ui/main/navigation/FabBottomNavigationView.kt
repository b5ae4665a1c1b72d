package com.fenmebex.ui.main.navigation

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import com.fenmebex.R
import d0.a_2
import e7.g_2
import e7.k_2
import k6.d_2

class FabBottomNavigationView(
    context: Context,
    attrs: AttributeSet?
) : d_2(context, attrs, 0) {

    private var cutoutRadius = 0f
    private var cutoutPadding = 0f

    init {
        attrs?.let{
            with(context.theme.obtainStyledAttributes(it,  R.styleable.FabBottomNavigationView, 0, 0)) {
                cutoutRadius = getDimension(R.styleable.FabBottomNavigationView_fbnv_cutout_radius, 0f)
                cutoutPadding = getDimension(R.styleable.FabBottomNavigationView_fbnv_cutout_padding, 0f)
                recycle()
            }
        }

        val fabCutoutEdgeTreatment = FabCutoutEdgeTreatment(cutoutRadius, cutoutPadding)
        // The cutout is applied to the bottom edge of the shape
        val shapeAppearanceBuilder = k_2.a_2()
        shapeAppearanceBuilder.i = fabCutoutEdgeTreatment
        val shapeAppearance = k_2(shapeAppearanceBuilder)

        val drawable = g_2(shapeAppearance)
        drawable.setTint(a_2.b(context, R.color.white))
        drawable.o(Paint.Style.FILL_AND_STROKE)

        background = drawable
    }

}
