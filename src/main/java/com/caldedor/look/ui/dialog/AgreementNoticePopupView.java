/*
 * Shows a centered notice about updated service agreements that Back cannot close and that
 * confirms itself after a countdown. onCreate puts today's date from XgAppUtils.getYMD into four
 * text views. It then starts a Timer that posts to the UI thread once a second to show the
 * remaining seconds on the button label. When the shared counter num reaches zero, the timer is
 * cancelled and the listener's onConfirmClick runs, so setOnDialogClickListener has to be called
 * before then.
 */
package com.caldedor.look.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.R;
import com.caldedor.look.utils.XgAppUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 服务协议更新通知
 */
@SuppressLint("ViewConstructor")
public class AgreementNoticePopupView extends CenterPopupView {
    private OnDialogClickListener onDialogClickListener;

    public interface OnDialogClickListener {
        void onConfirmClick();
    }
    public AgreementNoticePopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_agreement_notice;
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup span the full screen width instead of the library's default maximum
        // width.
        return DensityUtils.getScreenWidth();
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true consumes the Back press, so the user can only leave through the
        // countdown.
        return true;
    }

    /**
     * Seconds left in the countdown, read and decremented only inside the posted runnable on the
     * UI thread.
     */
    int num = 3;
    private TextView idTimeSr1;
    private TextView idTimeSr2;
    private TextView idTimeSr3;
    private TextView idTimeSr4;

    @Override
    protected void onCreate() {
        super.onCreate();
        idTimeSr1 = findViewById(R.id.id_time_sr1);
        idTimeSr2 = findViewById(R.id.id_time_sr2);
        idTimeSr3 = findViewById(R.id.id_time_sr3);
        idTimeSr4 = findViewById(R.id.id_time_sr4);

        idTimeSr1.setText(XgAppUtils.getYMD());
        idTimeSr2.setText(XgAppUtils.getYMD());
        idTimeSr3.setText(XgAppUtils.getYMD());
        idTimeSr4.setText(XgAppUtils.getYMD());
        Timer timer = new Timer();
        // The first run is after 1000 ms and then every 1000 ms on the Timer thread, and post
        // moves the view work onto the UI thread. Example: the label reads 3s at 1 s, 2s at 2 s
        // and 1s at 3 s, and the confirmation fires at 4 s.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 定时任务执行的操作：在主线程改文字、回调
                post(() -> {
                    if (num == 0) {
                        timer.cancel();
                        onDialogClickListener.onConfirmClick();
                    } else {
                        ((TextView)findViewById(R.id.id_tv_arr)).setText("我已知晓并同意，进入剧场 （" + num + "s）");
                    }
                    // 将数字减一
                    num--;
                });
            }
        }, 1000, 1000);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
