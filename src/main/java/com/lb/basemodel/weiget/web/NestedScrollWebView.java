/*
 * A WebView that also acts as a nested-scrolling child, so a vertical drag can be shared with a
 * scrolling parent instead of being taken entirely by the page. Every NestedScrollingChild method
 * delegates to one NestedScrollingChildHelper, and onTouchEvent drives those calls. On DOWN it
 * starts a vertical nested scroll. On each MOVE it offers the drag to the parent before and after
 * its own scroll, then feeds the WebView either the shifted event or a synthetic CANCEL/DOWN. UP,
 * CANCEL and pointer changes stop the nested scroll. The fields carry gesture state from one touch
 * event to the next, so events must arrive in gesture order.
 */
package com.lb.basemodel.weiget.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

/**
 *
 * 描述： 解决WebView处理Touch事件,不能和父控件配合使用的问题
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    /**
     * Finger Y from the previous MOVE, corrected for how far the view itself moved in the window,
     * so the next delta reflects only finger motion.
     */
    public int lastY;
    /**
     * Set once a synthetic ACTION_CANCEL has been handed to the WebView in this gesture, so it is
     * sent once; cleared on DOWN or when a DOWN is replayed.
     */
    public boolean cancelSent;// 已取消发送

    /**
     * Scratch arrays reused on every MOVE; only index 1, the vertical value, is read.
     */
    public final int[] offsetInWindow = new int[2];
    public final int[] consumed = new int[2];
    /**
     * Running sum of this view's vertical window shifts during the gesture, added to each event so
     * the WebView sees coordinates that stay in line with the gesture's start.
     */
    public int nestedOffsetY;
    /**
     * Holds the enabled flag and the link to the nested-scrolling parent for all the delegating
     * methods below.
     */
    public final NestedScrollingChildHelper nestedHelper = new NestedScrollingChildHelper(this);

    public NestedScrollWebView(Context context) {
        super(context);
        // Each constructor enables nested scrolling; without it the helper's start and dispatch
        // calls do nothing.
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setNestedScrollingEnabled(true);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int nestedScrollAxes) {
        return nestedHelper.startNestedScroll(nestedScrollAxes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent e) {
        // Copy that gets the extra per-move offsets and is handed to the WebView on MOVE, leaving
        // the caller's event unchanged by those offsets; recycled at the end.
        MotionEvent ev = MotionEvent.obtain(e);//传递向前传递，响应点击事件
        boolean returnValue = false;
        final int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Reset before the offset is applied so a new gesture starts with unshifted
            // coordinates.
            nestedOffsetY = 0;
        }
        // Raw Y, read before offsetLocation, so deltas compare raw positions.
        int y = (int) e.getY();
        e.offsetLocation(0, nestedOffsetY);
        ev.offsetLocation(0, nestedOffsetY);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                cancelSent = false;
                lastY = y;
                // 2 is the vertical scroll axis flag of the AndroidX nested-scrolling API.
                startNestedScroll(2);
                returnValue = super.onTouchEvent(e);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: lastY 500, y 480 gives deltaY 20.
                int deltaY = lastY - y;
                if (dispatchNestedPreScroll(0, deltaY, consumed, offsetInWindow)) {
                    // The parent used part of the drag first; if it took 12 of 20, only 8 is left
                    // for this view.
                    deltaY -= consumed[1];
                    ev.offsetLocation(0, offsetInWindow[1]);
                    nestedOffsetY += offsetInWindow[1];
                }
                // Remove the view's own movement from the reference point, so the next delta is
                // not inflated by it.
                lastY = y - offsetInWindow[1];
                int oldY = getScrollY();
                // The self-scroll is clamped at the top: oldY 5 and deltaY -8 give scrollY 0, so
                // -5 is reported as consumed and -3 as unconsumed for the parent.
                int scrollY = Math.max(0, oldY + deltaY);

                if (dispatchNestedScroll(0, scrollY - oldY, 0, deltaY - (scrollY - oldY), offsetInWindow)) {
                    // The parent scrolled with the leftover and moved this view again, so the
                    // reference point and the event offsets are shifted once more.
                    lastY -= offsetInWindow[1];
                    ev.offsetLocation(0, offsetInWindow[1]);
                    nestedOffsetY += offsetInWindow[1];
                }

                // When the parent took part of the drag or the view moved, the WebView gets a
                // cancel so it stops handling this touch sequence itself.
                if (consumed[1] != 0 || offsetInWindow[1] != 0) {
                    // Nested View/Parent has scrolled before.
                    // We should ask ChildView/SelfScrolling to cancel
                    // TouchEvent.
                    if (!cancelSent) {
                        cancelSent = true;
                        // Bare cancel event with zero times and coordinates; only its action
                        // matters here.
                        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                } else {
                    if (cancelSent) {// a cancel was sent before, so restart with DOWN
                        cancelSent = false;
                        // After a cancel, the WebView would ignore plain MOVEs, so the current
                        // point is replayed as a DOWN to start a fresh gesture; the result is not
                        // returned.
                        ev.setAction(MotionEvent.ACTION_DOWN);
                        super.onTouchEvent(ev);
                    } else {
                        returnValue = super.onTouchEvent(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Pointer down and up also end the nested scroll, not only the final UP or CANCEL.
                stopNestedScroll();
                returnValue = super.onTouchEvent(e);
                break;
            default:
                break;
        }
        // Only the copy is recycled; the original event belongs to the caller.
        ev.recycle();
        return returnValue;
    }
}
