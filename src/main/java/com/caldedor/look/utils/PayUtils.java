/*
 * Starts PayActivity with a PayParamBean and passes its outcome to one caller-supplied callback.
 * startPay registers a listener on PayActivity that forwards success or failure to mCallback and
 * then clears it, so setIPayUtilCallback must be called before the result arrives, and each
 * callback hears at most one outcome. mCallback is static, so the latest callback set through any
 * instance is the one notified.
 */
package com.caldedor.look.utils;

import android.app.Activity;
import android.content.Intent;

import com.caldedor.look.bean.PayParamBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.ui.activity.PayActivity;

public class PayUtils {

    private String orderNo;
    private static IPayUtilCallback mCallback;
    private String mPayContent;
    private String mPayType;
    private Activity mActivity;

    public PayUtils() {
    }

    /**
     * startPay launches from this activity, so paying needs this constructor; the no-argument one
     * leaves mActivity null.
     */
    public PayUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * question_id 1 selects WX_APP_PAY and any other value ALI_APP_PAY; the current user's token
     * is passed as the guid.
     */
    public void pay(int course_id,int question_id) {
        startPay(course_id, question_id, question_id == 1 ? AppConfig.WX_APP_PAY : AppConfig.ALI_APP_PAY, UserBiz.getInstance().getToken());
    }

    public void pay(int course_id,int question_id,int _type,String guid) {
        startPay(course_id, question_id, _type, guid);
    }

    public void setIPayUtilCallback(IPayUtilCallback callback) {
        mCallback = callback;
    }

    /**
     * The arguments go into PayParamBean in this order, so course_id arrives as its first value.
     */
    private void startPay(int price, int regist_type, int json_type,String guid) {
        Intent intent = new Intent(mActivity, PayActivity.class);
        intent.putExtra("arg_params", new PayParamBean( price,  regist_type,  json_type, guid));
        mActivity.startActivity(intent);
        PayActivity.setOnPayListener(new IPayUtilCallback() {
            @Override
            public void onPaySuccess() {
                // Notifies first, then clears the shared callback and the payment state.
                if (mCallback != null) mCallback.onPaySuccess();
                mCallback = null;
                mPayContent = null;
                mPayType = null;
                orderNo = null;
            }

            @Override
            public void onPayFailure() {
                if (mCallback != null) mCallback.onPayFailure();
                mCallback = null;
                mPayContent = null;
                mPayType = null;
                orderNo = null;
            }

        });
    }

    /**
     * Lets other code report a result directly, with the same notify-then-clear effect as the
     * listener set in startPay.
     */
    public void onPaySuccess() {
        if (mCallback != null) mCallback.onPaySuccess();
        mCallback = null;
        orderNo = null;
        mPayType = null;
        mPayContent = null;
    }

    public void onPayFailure() {
        if (mCallback != null) mCallback.onPayFailure();
        mCallback = null;
        orderNo = null;
        mPayType = null;
        mPayContent = null;
    }


    public interface IPayUtilCallback {
        void onPaySuccess();

        void onPayFailure();

    }
}
