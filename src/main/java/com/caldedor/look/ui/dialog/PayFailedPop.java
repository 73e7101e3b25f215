/*
 * Full-screen popup shown after a failed payment, offering a price and a countdown to the end of
 * the current day. onCreate wires the close and pay buttons, sets the price text and starts a
 * Handler loop that redraws the remaining time every second until today's 23:59:59 has passed.
 * doAfterDismiss clears that loop. Tapping pay opens an SRPopupView with the button text from the
 * app config, and each button tap is first reported through UserBiz.ig.
 */
package com.caldedor.look.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.utils.XgAppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.Calendar;

/**
 * 支付失败挽留弹窗
 */
@SuppressLint("ViewConstructor")
public class PayFailedPop extends FullScreenPopupView {
    public PayFailedPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Countdown target in epoch milliseconds; while it is 0 the handler does nothing and does not
     * reschedule.
     */
    private long endTime = 0L;
    private TextView tvTime;

    /**
     * Each message recomputes the time left from the clock and posts itself again one second later
     * only while the target is still ahead, so the loop ends on its own at the deadline.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (endTime != 0L) {

                long currentTime = System.currentTimeMillis();
                if (endTime - currentTime > 0) {
                    // Worked example: 5025 s left gives hour 1 and remainder 1425, so minute 23
                    // and second 45, shown as 1时23分45秒. Minutes and seconds are padded to two
                    // digits, hours are not.
                    long l = (endTime - currentTime) / 1000;
                    long hour = l / 3600;
                    long minute_a = l % 3600;
                    long minute = minute_a / 60;
                    long second = minute_a % 60;
                    String minutes = minute < 10L ? "0" + minute : minute + "";
                    String seconds = second < 10L ? "0" + second : second + "";
                    tvTime.setText(hour + "时" + minutes + "分" + seconds + "秒");
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }

            // Returning false lets the Handler's own handleMessage run too, and this Handler does
            // not override it.
            return false;
        }
    });

    private void getLastTime() {
        // 创建日历实例
        Calendar calendar = Calendar.getInstance();

        // 将日历设置为今天的23:59:59
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        // The date and time zone come from Calendar.getInstance. Milliseconds are not reset, so
        // the target is 23:59:59 plus the current millisecond value.
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        // 获取23:59:59的毫秒数
        endTime = calendar.getTimeInMillis();
    }

    @Override
    protected void doAfterDismiss() {
        super.doAfterDismiss();

        // Drops queued countdown messages so the handler stops writing to tvTime once the popup is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pay_failed;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "支付失败页面挽留弹窗右上角关闭", "");
                dismiss();
            }
        });

        // The message is only queued, so it is handled after onCreate has assigned tvTime and
        // called getLastTime below.
        handler.sendEmptyMessage(1);
        TextView tvDiscount = findViewById(R.id.tv_price);
        tvTime = findViewById(R.id.tv_time);

        AppConfigBean appInit = UserBiz.getInstance().getAppInit();

        // Channel 1801 shows 1 yuan and every other channel shows 0.1 yuan; both are replaced when
        // the app config exists.
        if (XgAppUtils.getChannel().equals("1801")) {
            tvDiscount.setText("￥1元");
        } else {
            tvDiscount.setText("￥0.1元");
        }

        if (appInit != null) {
            // The configured k_price overrides the channel-based default.
            tvDiscount.setText(appInit.getK_price() + "元");
        }
        initClick();
        getLastTime();
    }

    private void initClick() {
        TextView tvPrice = findViewById(R.id.tv_price);
        findViewById(R.id.tv_unlock).setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "支付失败挽留弹窗支付按钮点击", "");
            tvPrice.getText().toString();
            AppConfigBean appInit = UserBiz.getInstance().getAppInit();
            // Without the app config, the tap is only logged and no payment popup opens.
            if (appInit == null) {
                return;
            }
            // isDestroyOnDismiss(true) has the library release the new popup when it closes.
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asCustom(new SRPopupView(getContext(), appInit.getPay_button_text())).show();
        });
    }
}
