package tutorial

import android.graphics.drawable.Drawable

/** One page of a tutorial: its picture. */
data class TutorialItem(val drawable: Drawable)
