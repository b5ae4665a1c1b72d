package com.fenmebex.ui.save.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.picture.FractionAnimator
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows a picture to crop: it can be turned by quarters (animated with [CropImageAnimation]); the crop is the
 * centred square of the turned picture, outlined on the view.
 */
class CropImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var isAnimating = false
    var angle = 0f
    var scale = 1f

    val viewWidth get() = width - paddingLeft - paddingRight
    val viewHeight get() = height - paddingTop - paddingBottom

    private var bitmap: Bitmap? = null
    private val animator = FractionAnimator(DecelerateInterpolator())
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageBitmap(bm: Bitmap?) {
        bitmap = bm
        super.setImageBitmap(bm)
        fitImage(viewWidth, viewHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!isAnimating) fitImage(viewWidth, viewHeight)
    }

    /** Scales the picture so that, turned by [angle], it fits a [width] x [height] view. */
    fun fitImage(width: Int, height: Int) {
        scale = fitScale(angle, width, height)
        updateMatrix()
        invalidate()
    }

    fun updateMatrix() {
        val bitmap = bitmap ?: return
        imageMatrix = Matrix().apply {
            postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
            postRotate(angle)
            postScale(scale, scale)
            postTranslate(paddingLeft + viewWidth / 2f, paddingTop + viewHeight / 2f)
        }
    }

    /** Turns the picture a quarter clockwise. */
    fun rotate() {
        if (isAnimating) return
        val finalAngle = angle + QUARTER
        val finalScale = fitScale(finalAngle, viewWidth, viewHeight)
        animator.listener = CropImageAnimation(this, angle, QUARTER, scale, finalScale - scale, finalAngle, finalScale)
        animator.animator.start()
    }

    fun getCropPictureState() = CropPictureState(angle)

    fun setCropPictureState(state: CropPictureState) {
        angle = state.angle
        fitImage(viewWidth, viewHeight)
    }

    /** The centred square of the turned picture, at most [MAX_SIZE] pixels wide. */
    fun getCroppedBitmap(): Bitmap? {
        val bitmap = bitmap ?: return null
        val turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(angle) }, true)
        val side = min(turned.width, turned.height)
        val square = Bitmap.createBitmap(turned, (turned.width - side) / 2, (turned.height - side) / 2, side, side)
        return if (side > MAX_SIZE) Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true) else square
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val (width, height) = turnedSize(angle) ?: return
        val side = min(width, height) * scale / 2f
        val centerX = paddingLeft + viewWidth / 2f
        val centerY = paddingTop + viewHeight / 2f
        canvas.drawRect(centerX - side, centerY - side, centerX + side, centerY + side, framePaint)
    }

    private fun turnedSize(angle: Float): Pair<Int, Int>? {
        val bitmap = bitmap ?: return null
        val quarterTurned = (angle / QUARTER).roundToInt() % 2 != 0
        return if (quarterTurned) bitmap.height to bitmap.width else bitmap.width to bitmap.height
    }

    private fun fitScale(angle: Float, width: Int, height: Int): Float {
        val (pictureWidth, pictureHeight) = turnedSize(angle) ?: return 1f
        if (width <= 0 || height <= 0 || pictureWidth <= 0 || pictureHeight <= 0) return 1f
        return min(width.toFloat() / pictureWidth, height.toFloat() / pictureHeight)
    }

    private companion object {
        const val QUARTER = 90f
        const val MAX_SIZE = 1024
    }
}
