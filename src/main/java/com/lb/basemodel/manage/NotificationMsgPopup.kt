/*
 * Builds in code a white rounded card that lists the title and reason of each given permission,
 * and places it near the top of the screen, centred across.
 */
package com.lb.basemodel.manage

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lb.action.PermissionDesEnum
import com.lxj.xpopup.core.CenterPopupView

/**
 * Card at the top of the screen telling why each permission is asked for, shown while the
 * system request is open; the caller dismisses it when the request ends.
 */
class NotificationMsgPopup(context: Context, private val items: ArrayList<PermissionDesEnum>) :
    CenterPopupView(context) {

    /**
     * Sizes are in dp multiplied by density: at density 3 the 16 dp padding is 48 px and the
     * corners 36 px.
     */
    override fun createImplView(): View {
        val density = resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.setPadding(pad, pad, pad, pad)
        card.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 12 * density
        }
        // Each item adds two rows: a bold 16 sp title, then a 14 sp grey reason with 4 dp above it
        // and 8 dp below.
        for (item in items) {
            card.addView(TextView(context).apply {
                text = item.title
                textSize = 16f
                setTextColor(Color.BLACK)
                setTypeface(typeface, Typeface.BOLD)
            })
            card.addView(TextView(context).apply {
                text = item.des
                textSize = 14f
                setTextColor(Color.DKGRAY)
                setPadding(0, (4 * density).toInt(), 0, (8 * density).toInt())
            })
        }
        // Card width is the screen width less one padding on each side: a 1080 px screen at
        // density 3 gives 984 px.
        card.layoutParams = FrameLayout.LayoutParams(
            resources.displayMetrics.widthPixels - 2 * pad,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return card
    }

    /**
     * Pins the card to the top centre, 48 dp below the top edge.
     */
    override fun applyImplLayout(params: FrameLayout.LayoutParams) {
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.topMargin = (48 * resources.displayMetrics.density).toInt()
    }
}
