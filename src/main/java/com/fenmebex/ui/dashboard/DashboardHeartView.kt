/*
 * Image button that sets its current drawable's level, so the drawable can vary its look by level.
 */
package com.fenmebex.ui.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class DashboardHeartView(context : Context, attrs : AttributeSet?) : AppCompatImageButton(context, attrs, 0)
{
	fun setLevel(level : Int)
	{
		drawable.level = level
	}
}
