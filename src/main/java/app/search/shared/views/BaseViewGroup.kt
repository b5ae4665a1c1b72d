package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A plain frame that custom views inflate their layout into. */
open class BaseViewGroup(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr)
