// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A popup drawn inside its activity: {@link #show()} adds this full-size layer to the activity's
 * {@code android.R.id.content}, dimmed when {@code hasShadowBg}, and inflates
 * {@link #getImplLayoutId()} into it (once, followed by {@link #onCreate()}). {@link #dismiss()}
 * takes it off again. Touches outside the inflated view dismiss it when
 * {@code dismissOnTouchOutside}; Back dismisses it when {@code dismissOnBackPressed} unless
 * {@link #onBackPressed()} consumes it. Its lifecycle is resumed while shown and destroyed when the
 * popup is destroyed on dismiss. A content view without a background of its own is drawn on plain white.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private View popupImplView;
    private boolean created;
    private boolean showing;
    private Runnable dismissWithRunnable;
    private OnBackPressedCallback backCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Layout inflated as the popup's content; 0 when the subclass builds it in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Called once, after the content is inflated and before the first show. */
    protected void onCreate() {
    }

    /** Called each time the popup has been added to its activity. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off its activity. */
    protected void onDismiss() {
    }

    /** Return true to consume Back; otherwise Back dismisses when dismissOnBackPressed. */
    protected boolean onBackPressed() {
        return false;
    }

    /** Runs after the popup has left its activity: onDismiss, the callback, then dismissWith's task. */
    protected void doAfterDismiss() {
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) after.run();
    }

    /** The popup's content view (the inflated implementation layout). */
    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return showing;
    }

    /** Content view for subclasses that don't inflate a layout; inflates getImplLayoutId() otherwise. */
    protected View createImplView() {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    /** Places the content view inside the full-size layer: centred here, subclasses change it. */
    protected void applyImplLayout(FrameLayout.LayoutParams params) {
        params.gravity = Gravity.CENTER;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::show);
            return this;
        }
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            removeAllViews();
            popupImplView = createImplView();
            if (popupImplView != null) {
                if (popupImplView.getBackground() == null) popupImplView.setBackgroundColor(Color.WHITE);
                ViewGroup.LayoutParams lp = popupImplView.getLayoutParams();
                FrameLayout.LayoutParams params = lp instanceof FrameLayout.LayoutParams
                        ? (FrameLayout.LayoutParams) lp
                        : lp != null ? new FrameLayout.LayoutParams(lp)
                        : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                applyImplLayout(params);
                addView(popupImplView, params);
            }
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        setFocusableInTouchMode(true);
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::dismiss);
            return;
        }
        if (!showing) return;
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            lifecycle = new LifecycleRegistry(this);
            removeAllViews();
            popupImplView = null;
            created = false;
        }
        doAfterDismiss();
    }

    /** Dismisses and runs {@code after} once the popup is gone. */
    public void dismissWith(Runnable after) {
        dismissWithRunnable = after;
        dismiss();
    }

    private void handleBack() {
        if (onBackPressed()) return;
        if (popupInfo == null || popupInfo.isDismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back reaches a focused popup first; the activity's dispatcher is used when it is not focused.
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only when no child took the touch; the popup never lets touches through.
        if (event.getAction() == MotionEvent.ACTION_UP && !insideImpl(event)
                && (popupInfo == null || popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    private boolean insideImpl(MotionEvent event) {
        if (popupImplView == null) return false;
        Rect rect = new Rect();
        popupImplView.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View impl = popupImplView;
        if (impl == null || impl.getVisibility() == GONE) return;
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        boolean tooWide = maxWidth > 0 && impl.getMeasuredWidth() > maxWidth;
        boolean tooHigh = maxHeight > 0 && impl.getMeasuredHeight() > maxHeight;
        if (tooWide || tooHigh) {
            impl.measure(
                    MeasureSpec.makeMeasureSpec(tooWide ? maxWidth : impl.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(tooHigh ? maxHeight : impl.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
