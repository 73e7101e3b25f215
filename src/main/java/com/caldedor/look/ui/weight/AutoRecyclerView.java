/*
 * A RecyclerView that scrolls its content down by 2 pixels per step on its own and swallows every
 * touch, so it moves only under code control. startAutoScrolling posts AutoPollTask, which reposts
 * itself on the animation timer for as long as running and canRun are both true; stopAutoScrolling
 * clears running and removes the pending task, which ends the loop.
 */
package com.caldedor.look.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoRecyclerView extends RecyclerView {
    private final AutoPollTask autoPollTask = new AutoPollTask(this);
    /**
     * Delay in milliseconds between steps; at 1 ms the pace is in effect set by animation frames,
     * so the speed is about 2 pixels per frame.
     */
    private static final long TIME_AUTO_POLL = 1;
    private boolean running;//标示是否正在自动轮询
    private boolean canRun;//标示是否可以运行，false的话则彻底停止了

    public AutoRecyclerView(Context context) {
        super( context );
    }

    public AutoRecyclerView(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public AutoRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super( context, attrs, defStyleAttr );
    }

    /**
     * 开启计时器
     */
    private void start() {
        if (running){
            stop();
        }
        canRun = true;
        running = true;
        postDelayed( autoPollTask, TIME_AUTO_POLL );
    }

    /**
     * 关闭计时器
     */
    private void stop() {
        running = false;
        removeCallbacks( autoPollTask );
    }

    /**
     * Holds the view through a WeakReference, so a pending task does not keep a discarded list
     * alive; once the view is gone the chain of reposts stops.
     */
    private static class AutoPollTask implements Runnable {
        private final WeakReference<AutoRecyclerView> mReference;

        //使用弱引用避免内存泄露
        public AutoPollTask(AutoRecyclerView reference) {
            mReference = new WeakReference<>( reference );
        }

        @Override
        public void run() {
            AutoRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.scrollBy( 0, 2 );
                recyclerView.postOnAnimationDelayed( recyclerView.autoPollTask, TIME_AUTO_POLL );
            }
        }
    }

    /**
     * 拦截所有触摸事件，列表不响应手动滑动。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Returning true consumes every event without passing it on, so child views never receive
        // taps or drags either.
        return true;
    }

    public boolean isAutoScrolling(){
        return this.running;
    }
    public void startAutoScrolling(){
        if (running) return;
        start();
    }
    public void stopAutoScrolling(){
        stop();
    }
}
