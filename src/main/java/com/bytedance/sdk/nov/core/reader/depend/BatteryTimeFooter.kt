/*
 * Draws a reader page footer with text from a(context, v) on the left, the current time, and a
 * battery icon whose inner bar follows the charge level. c(PageView) places batteryRect against
 * the right edge and vertical midline of c. The draw pass and getReservedHeight both read that
 * rect, so c(PageView) must run first. a(PageView) registers one receiver that updates
 * batteryLevel and passes the page view to g_2.k on battery and clock broadcasts, and b(PageView)
 * releases it. The battery outline bitmap is cached and decoded again only when e no longer
 * matches c().e().
 */
package com.bytedance.sdk.nov.core.reader.depend

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.BatteryManager
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.bytedance.sdk.djx.proguard2.ac.h_2
import com.bytedance.sdk.djx.proguard2.z.v_2
import com.dragon.reader.lib.widget.PageView
import com.pangle.cn.pangrowth.nov.sdk.R

import java.util.Date
import java.util.HashSet

import s2.g_2
import s2.a_2

class BatteryTimeFooter : h_2() {
    private val batteryRect = Rect()
    //内部指示条的范围
    private val batteryFillRect = Rect()

    // 电池外框图片
    private var batteryBitmap: Bitmap? = null
    /**
     * Keeps the receiver registered at most once across page views and lets b release it. Null
     * means none is registered.
     */
    private var batteryReceiver: a_2? = null

    //电池电量
    private var batteryLevel = 0.0f

    //Footer高度
    private var footerHeight = 0
    /**
     * Hash codes of page views whose rect was already shortened by footerHeight, so a repeated
     * call for the same view does not shrink it again.
     */
    private val visiblePageHashes = HashSet<Int>()
    /**
     * 设置使用的电池电量 0.0 ~ 1.0
     */
    fun setBatteryLevel(level: Float) {
        batteryLevel = level
    }

    override fun b(singlePageView: PageView) {
        if (batteryReceiver != null) {
            // Clears the field after releasing the receiver, so the next a(PageView) call
            // registers a fresh one.
            batteryReceiver!!.a()
            batteryReceiver = null
        }
    }

    override fun c(singlePageView: PageView) {
        val context = singlePageView.context
        val batteryH = g_2.d(context, 12f)
        val batteryW = g_2.d(context, 23f)
        // The icon is batteryW wide and batteryH tall, flush with the right edge of c and centred
        // on its midline. For example, centreY 100 and batteryH 36 give top 82 and bottom 118.
        val left = c.right - batteryW
        val top = c.centerY() - batteryH / 2
        val right = c.right
        val bottom = c.centerY() + batteryH / 2
        batteryRect[left, top, right] = bottom
    }

    fun setFooterHeight(footerHeight: Int) {
        this.footerHeight = footerHeight
    }

    override fun a(singlePageView: PageView) {
        if (batteryReceiver == null) {
            // The receiver takes the application context, but it captures this first
            // singlePageView, and that view is the one passed to g_2.k on every broadcast.
            val context = singlePageView.context.applicationContext
            val receiver = object : a_2(context) {
                override fun a(context: Context, intent: Intent, action: String) {
                    if (action == Intent.ACTION_BATTERY_CHANGED) {
                        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0)
                        // The level becomes a fraction of the scale, e.g. level 45 of scale 100
                        // gives 0.45.
                        setBatteryLevel((level * 1.0 / scale).toFloat())
                        g_2.k(singlePageView)
                    } else if (action == Intent.ACTION_TIME_TICK) {
                        g_2.k(singlePageView)
                    }
                }
            }
            // One receiver listens for both actions; the per-minute time tick lets the HH:mm text
            // move on.
            receiver.a(true, *arrayOf(Intent.ACTION_BATTERY_CHANGED, Intent.ACTION_TIME_TICK))
            batteryReceiver = receiver
        }
    }

    private fun loadBatteryBitmap(context: Context): Bitmap? {
        // Decodes only on first use or when the colour code changed. It updates e before decoding
        // so that iconBatteryEmpty picks the matching drawable.
        if (batteryBitmap == null || e != c().e()) {
            e = c().e()
            batteryBitmap = BitmapFactory.decodeResource(context.resources, iconBatteryEmpty)
        }
        return batteryBitmap
    }

    private val iconBatteryEmpty: Int
        /**
         * Codes 2 to 5 pick a coloured outline; any other value falls back to the white one.
         */
        @DrawableRes get() = when (e) {
            2 -> R.drawable.icon_battery_empty_yellow
            3 -> R.drawable.icon_battery_empty_green
            4 -> R.drawable.icon_battery_empty_blue
            5 -> R.drawable.icon_battery_empty_black
            else -> R.drawable.icon_battery_empty_white
        }

    override fun a(singlePageView: PageView, pageRect: Rect) {
        // Shortens the page rect by footerHeight once per page view, and not at all when c().j()
        // is true.
        if (!c().j() && !visiblePageHashes.contains(singlePageView.hashCode())) {
            visiblePageHashes.add(singlePageView.hashCode())
            pageRect.bottom -= footerHeight
        }
    }

    override fun a(v: v_2?, canvas: Canvas, rect: Rect, singlePageView: FrameLayout, paint: Paint) {

        if (v == null) {
            // 没有渲染数据跳过
            return
        }
        // 跳过对指定类型数据的渲染
        if (a(v)) {
            return
        }

        val context = singlePageView.context
        a(paint)
        paint.textSize = a(context)
        paint.color = c().p()
        // The baseline centres the text vertically. With rect height 40, ascent -30 and descent 8
        // the text is 38 tall, so the baseline sits at top + 1 + 38 - 8 = top + 31.
        canvas.drawText(
            a(context, v), rect.left.toFloat(),
            rect.top.toFloat() + (rect.height() - (paint.descent() - paint.ascent())) / 2f + (paint.descent() - paint.ascent()) - paint.descent(),
            paint
        )

        // The time is right-aligned to end a g_2.d(context, 11f) gap left of the battery icon,
        // measured with the text size set above.
        val timeText = g_2.e(Date(), "HH:mm")
        canvas.drawText(
            timeText,
            batteryRect.left - g_2.d(context, 11f) - paint.measureText(
                timeText
            ),
            rect.top.toFloat() + (rect.height() - (paint.descent() - paint.ascent())) / 2f + (paint.descent() - paint.ascent()) - paint.descent(), paint
        )

        paint.style = Paint.Style.FILL
        canvas.drawBitmap(loadBatteryBitmap(context)!!, null, batteryRect, paint)

        batteryFillRect.set(batteryRect)
        val gap = g_2.d(context, 3f)
        batteryFillRect.inset(gap, gap)
        // The fill is the outline inset by gap on every side, trimmed by half a gap on the right.
        // A 40-wide inset rect with gap 6 at level 0.5 ends at left + 20 - 3 = left + 17.
        val right = batteryFillRect.left + batteryFillRect.width() *
                batteryLevel - gap / 2f
        canvas.drawRect(
            batteryFillRect.left.toFloat(),
            batteryFillRect.top.toFloat(),
            right,
            batteryFillRect.bottom.toFloat(),
            paint
        )
    }

    override fun a(v: v_2?): Boolean {
        // Data that the parent skips, or that is an n.a_2 instance, is not drawn by this footer.
        return super.a(v) || v is com.bytedance.sdk.djx.proguard2.n.a_2
    }

    fun getReservedHeight(): Int {
        // The space from the top of the battery icon to the bottom of c, plus footerHeight.
        return c.bottom - batteryRect.top + footerHeight
    }

}
