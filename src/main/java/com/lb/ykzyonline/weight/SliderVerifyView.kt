/*
 * Drawing uses the view's height for the rounded track, the filled part up to the thumb's right
 * edge, the centred label and the thumb. Touch events move thumbOffset between 0 and maxOffset and
 * redraw. Once verified, the view ignores touches until reset().
 */
package com.lb.ykzyonline.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Slider check: the user drags the thumb along the track. Letting go at the right end verifies
 * and reports onSuccess; letting go anywhere short of it reports onFailure. reset() puts the thumb
 * back at the start and clears the verified state.
 */
class SliderVerifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface VerifyListener {
        fun onSuccess()
        fun onFailure()
    }

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EEEEEE") }
    private val donePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#8CC4FF") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#167FFF") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = 14 * density
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    private var listener: VerifyListener? = null
    private var verified = false
    private var dragging = false
    private var thumbOffset = 0f
    private var downX = 0f

    fun setOnVerifyListener(listener: VerifyListener?) {
        this.listener = listener
    }

    fun isVerified(): Boolean = verified

    fun reset() {
        verified = false
        dragging = false
        thumbOffset = 0f
        invalidate()
    }

    /**
     * The thumb is square because its width equals the view's height, so a 300x44 px view has a 44
     * px thumb and maxOffset 256.
     */
    private fun thumbWidth(): Float = height.toFloat()

    /**
     * This is zero when the view is no wider than the thumb, and then verification is impossible
     * because success needs maxOffset above 0.
     */
    private fun maxOffset(): Float = (width - thumbWidth()).coerceAtLeast(0f)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val h = resolveSize((44 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val r = h / 2
        rect.set(0f, 0f, width.toFloat(), h)
        canvas.drawRoundRect(rect, r, r, trackPaint)
        // The done part spans from the left edge to the thumb's right edge, so at offset 0 it lies
        // under the thumb.
        rect.set(0f, 0f, thumbOffset + thumbWidth(), h)
        canvas.drawRoundRect(rect, r, r, donePaint)
        val label = if (verified) "验证通过" else "请按住滑块，拖动到最右边"
        // Subtracting half of ascent plus descent centres the text vertically on the track's
        // middle.
        canvas.drawText(label, width / 2f, h / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        rect.set(thumbOffset, 0f, thumbOffset + thumbWidth(), h)
        canvas.drawRoundRect(rect, r, r, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled or verified lets the touch pass on to other views.
        if (!isEnabled || verified) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a press on the thumb starts a drag.
                if (event.x < thumbOffset || event.x > thumbOffset + thumbWidth()) return false
                dragging = true
                // downX keeps the finger's distance from the thumb's left edge, so the thumb holds
                // that grip while it moves.
                downX = event.x - thumbOffset
                // This stops a scrolling parent from taking over the horizontal drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                thumbOffset = (event.x - downX).coerceIn(0f, maxOffset())
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                // A thumb within 2 px of the end counts as reaching it.
                if (event.actionMasked == MotionEvent.ACTION_UP && maxOffset() > 0 && thumbOffset >= maxOffset() - 2) {
                    thumbOffset = maxOffset()
                    verified = true
                    invalidate()
                    listener?.onSuccess()
                } else {
                    thumbOffset = 0f
                    invalidate()
                    listener?.onFailure()
                }
            }
        }
        return true
    }
}
