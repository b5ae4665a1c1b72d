package adview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A view showing an ad: hidden until its screen gives it an ad; the user closes it (dismiss),
 * which hides it and tells the screen (onCloseListener) to dispose of the ad.
 */
abstract class BaseAdView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var onCloseListener: (() -> Unit)? = null

    init {
        visibility = View.GONE
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    fun dismiss() {
        hide()
        onCloseListener?.invoke()
    }

    fun hide() {
        visibility = View.GONE
    }

    fun disposeAd() {
        hide()
    }
}
