/*
 * Shows a draggable floating icon over other apps, and opens MainActivity when the icon is tapped.
 * onCreate adds a hidden ImageView to the WindowManager as an application overlay and attaches
 * touch and click listeners; onDestroy removes the view. The touch listener shares layoutParams
 * and windowManager with the service and moves the window as the finger moves. A short, nearly
 * still touch becomes performClick, which fires the click listener.
 */
package com.lb.ykzyonline.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lb.ykzyonline.activity.MainActivity;
import com.zj.tiankong.R;

public class FloatService extends Service {
    public ImageView floatView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        floatView = new ImageView(this);
        floatView.setImageResource(R.drawable.ic_flot);
        layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission, and addView is
        // rejected without it.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        // Not focusable and not touch-modal, so key input and touches outside the icon still reach
        // whatever is beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // With END gravity, x counts in from the right edge, so the icon starts 200 px from the
        // right and 300 px down.
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        layoutParams.width = 150;
        layoutParams.height = 150;
        layoutParams.x = 200;
        layoutParams.y = 300;

        // 设为可点击并添加到 WindowManager
        floatView.setClickable(true);
        windowManager.addView(floatView, layoutParams);

        floatView.setVisibility(View.GONE);


        floatView.setOnTouchListener(new FloatTouchListener());

        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FloatService.this, MainActivity.class);
                // NEW_TASK is required to start an activity from a service context. CLEAR_TOP
                // removes any activities stacked above an existing MainActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatView != null) {
            windowManager.removeView(floatView);
        }
    }

    public class FloatTouchListener implements View.OnTouchListener {
        public float lastRawX, lastRawY,downRawY,downRawX;


        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录初始触摸点坐标
                    downRawX = motionEvent.getRawX();
                    downRawY = motionEvent.getRawY();
                    lastRawX = downRawX;
                    lastRawY = downRawY;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    float moveRawX = motionEvent.getRawX();
                    float moveRawY = motionEvent.getRawY();

                    // 计算位移
                    int deltaX = (int) (moveRawX - lastRawX);
                    int deltaY = (int) (moveRawY - lastRawY);

                    // 更新浮窗位置
                    layoutParams.x -= deltaX;
                    layoutParams.y += deltaY;
                    windowManager.updateViewLayout(floatView, layoutParams);

                    // 更新为本次移动结束坐标
                    lastRawX = moveRawX;
                    lastRawY = moveRawY;
                    return true;

                case MotionEvent.ACTION_UP:
                    // A touch that moved less than the system slop on both axes counts as a tap.
                    // For example, with a slop of 24, lifting 5 px from the down point clicks,
                    // while lifting 30 px away does not.
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    if (Math.abs(motionEvent.getRawX() - downRawX) < slop
                            && Math.abs(motionEvent.getRawY() - downRawY) < slop) {
                        view.performClick();
                    }
                    return true;

            }
            return false;
        }
    }
}
