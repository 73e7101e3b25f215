/*
 * Runs the VIP purchase screen: an auto-scrolling decorative list, a plan list loaded through the
 * presenter, a countdown to the end of the day, a payment-method picker, agreement text with
 * clickable links, and back handling that may show a retention popup once. initView builds the
 * adapters, sets endTime and starts the handler loop, and initData asks the presenter for plans,
 * which come back through getPriceTxt. Plan clicks and getPriceTxt write the shared fields
 * vipLevel, price, is_withhold and payType. selPay and openPay read those fields, so they must be
 * set before the buy button is pressed.
 */
package com.caldedor.look.ui.activity.vipopen;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityVipOpen2Binding;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.adapter.VIPListAdapter;
import com.caldedor.look.ui.dialog.RetentionPopup2View;
import com.caldedor.look.ui.dialog.SRDPopupView;
import com.caldedor.look.ui.dialog.SRPopupView;
import com.caldedor.look.utils.PayUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;

public class VipOpenActivity extends BaseActivity<ActivityVipOpen2Binding, IVipOpenView, VipOpenPresenter> implements IVipOpenView, CancelAdapt {
    private VIPListAdapter vipListAdapter;
    /**
     * Level of the selected plan; it is passed to PayUtils.pay.
     */
    private int vipLevel = 1;
    private String price="0.01";
    private String priceName="1小时SVIP试用";
    /**
     * Payment method: 1 is WeChat and 2 is Alipay, as noted where the payment log map is built.
     */
    private int payType = 2;
    private final List<PriceTxtBean> priceTxtBeanList=new ArrayList<>();
    /**
     * Stays true until the first back press by a non-VIP user in price mode; that press shows the
     * retention popup, and any later press closes the page.
     */
    private boolean back_flag = true;


    /**
     * Launches this screen from any context.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, VipOpenActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_open2;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        payType = 2;
        vipListAdapter = new VIPListAdapter();
        binding.idVipList.setAdapter(vipListAdapter);

        // Ten empty strings, used only so the background list has ten rows to scroll.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            strings.add("");
        }

        binding.idRvBg.setLayoutManager(new LinearLayoutManager(VipOpenActivity.this));
        // Each row inflates item_lauch and binds nothing, so the rows look the same whatever the
        // item.
        BaseQuickAdapter<String, RecyclerView.ViewHolder> bgAdapter = new BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, String item) {

            }

            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lauch, parent, false));
            }

        };
        binding.idRvBg.setAdapter(bgAdapter);
        binding.idRvBg.startAutoScrolling();
        bgAdapter.setItems(strings);

        // The stored "sel_price" flag picks the agreement check icon: true shows the active image.
        // The buy button reads the same flag.
        boolean sel_price = KVUtils.get().getBoolean("sel_price", false);
        binding.idIvSelTxt.setImageResource(sel_price ? R.mipmap.ic_vip_txt_act : R.mipmap.ic_vip_txt_no);

        // endTime must be set before the first message; otherwise the handler returns at once and
        // the countdown never starts.
        getLastTime();
        handler.sendEmptyMessage(1);
    }

    @Override
    public void initData() {
        mPresenter.getPriceTxt();
    }

    /**
     * Epoch millis of today's 23:59:59, set by getLastTime. While it is 0 the countdown does
     * nothing.
     */
    long endTime = 0;
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg1) {
            if (msg1.what == 1) {
                if (endTime == 0)
                    return false;
                //获取当前时间
                long beginTime = System.currentTimeMillis();
                //时间差
                long diff = endTime - beginTime;
                //diff如果不大于0，代表倒计时已经结束
                if (diff > 0) {
                    long second = diff / 1000;
                    // Hours are dropped: only the remainder within the hour is shown. Example:
                    // diff 3,725,450 ms gives second 3725, secondOfHour 125, minutes 2, second2 5,
                    // shown as "02" and "05".
                    long secondOfHour = second % 3600;
                    long minutes = secondOfHour / 60;
                    long second2 = secondOfHour % 60;

                    String minuteStr = minutes + "";
                    if (minutes < 10) {
                        minuteStr = "0" + minutes;
                    }

                    String secondStr = second2 + "";
                    if (second2 < 10) {
                        secondStr = "0" + second2;
                    }

                    StringBuilder sb = new StringBuilder();
                    // The third field is not real milliseconds. It is (diff % 3600) % 99, so it
                    // stays in 0..98 and changes quickly. For the same diff, 3050 % 99 = 80.
                    long l = diff % 3600;
                    long lll = l % 99;
                    if (lll < 10) {
                        sb.append("0" + lll);
                    } else if (lll < 100) {
                        sb.append(lll + "");
                    } else {
                        sb.append(lll + "");
                    }

                    //更新UI：依次显示分、秒和快速变化的毫秒位
                    binding.idTvH.setText(minuteStr + "");
                    binding.idTvM.setText(secondStr + "");
                    binding.idTvS.setText(sb + "");

                    //继续刷新倒计时
                    handler.sendEmptyMessage(1);
                }
            }
            return false;
        }
    });

    @Override
    public void getFailure(String msg) {
        showToast(msg);
    }

    @Override
    protected VipOpenPresenter createPresenter() {
        return new VipOpenPresenter();
    }



    @Override
    public void initEvent() {
        // Flips the stored flag. The image is chosen from the old value, so it shows the new
        // state.
        binding.idIvSelTxt.setOnClickListener(v -> {
            boolean sel_price = KVUtils.get().getBoolean("sel_price", false);
            KVUtils.get().putBoolean("sel_price", !sel_price);
            binding.idIvSelTxt.setImageResource(sel_price ? R.mipmap.ic_vip_txt_no : R.mipmap.ic_vip_txt_act);
        });

        binding.idIvBack.setOnClickListener(v -> event_back());

        binding.idLlBuyVip.setOnClickListener(view -> {
            // A stored true value blocks payment, shows the toast and shakes the agreement row;
            // false goes on to openPay.
            boolean sel_price = KVUtils.get().getBoolean("sel_price", false);
            if (sel_price) {
                Toaster.show("亲，要先勾选用户协议哦！");
                startShakeByView(binding.idLlOpenXy, 0.8f, 1f, 3f, 500);
            } else {
                openPay();
            }
        });

        binding.idTvOpenXy.setOnClickListener(v -> WebViewActivity.start(this, AppConfig.URL_PRICE_TXT, "自动续费协议"));

        binding.idTvPriceAuto.setOnClickListener(v -> WebViewActivity.start(this, "https://agreement.example/duanju_vip_pr2.html", "会员服务协议"));
        binding.idLlWx.setOnClickListener(view -> {
            payType = 1;
            selPay();
        });

        binding.idLlAlipay.setOnClickListener(view -> {
            payType = 2;
            selPay();
        });

        // Copies the clicked plan's level, price, name and withholding flag into the fields.
        // Withholding plans force Alipay and show the full agreement text; other plans force
        // WeChat and show only the service agreement link.
        vipListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            vipListAdapter.setCurrentPosition(position);
            vipListAdapter.notifyDataSetChanged();
            PriceTxtBean item = adapter.getItem(position);
            vipLevel=item.getLevel();
            price = item.getPrice();
            priceName = item.getName();
            is_withhold = item.getIs_withhold();
            if (is_withhold == 1) {
                payType = 2;
                initContentTv(binding.idTvPTxt,"");
            } else {
                payType = 1;
                initWxContentTv(binding.idTvPTxt);
            }
            selPay();
            binding.idTvPriceTxt.setText(item.getPay_button_text());
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面切换套餐点击", "position:" + position);
        });
    }

    @Override
    public void getPriceTxt(List<PriceTxtBean> priceTxtBeans) {
        LogUtils.e("" + GsonUtils.toJson(priceTxtBeans));
        if (priceTxtBeans.size() > 0) {
            priceTxtBeanList.clear();
            priceTxtBeanList.addAll(priceTxtBeans);
            vipListAdapter.submitList(priceTxtBeanList);
            if (priceTxtBeanList.size() > 0) {
                PriceTxtBean bean = priceTxtBeanList.get(0);
                vipLevel=bean.getLevel();
                price = bean.getPrice();
                priceName = bean.getPay_button_text();
                is_withhold = bean.getIs_withhold();
                binding.idTvPriceTxt.setText(bean.getPay_button_text());
                if (bean.getPay_button_text().isEmpty()) {
                    binding.idTvPriceTxt.setText("开通会员");
                }
                initContentTv(binding.idTvPTxt,"");
                if (is_withhold == 1) {
                    payType = 2;
                    selPay();
                }
            }
        }
        // Runs even when the list is empty. selPay and the redraw happen here only when the price
        // type is off.
        vipListAdapter.setCurrentPosition(0);
        if (!XgAppUtils.getPriceType()){
            selPay();
            vipListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 文字说明 有协议
     */
    private void initContentTv(TextView contentTx, String pay_button_txt) {
        XgAppUtils.getChannel().equals("1801");
        // Clears the text before appending, so repeated calls don't stack up. LinkMovementMethod
        // is what lets the ClickableSpans get taps.
        contentTx.setLineSpacing(8, 1.0f);
        contentTx.setTextColor(getColor(R.color.cB5B5B5));
        contentTx.setMovementMethod(LinkMovementMethod.getInstance());
        contentTx.setText("");
        // With an empty pay_button_txt this span is empty, so the text starts with a line break
        // before "购买即同意".
        contentTx.append(generateSpan2(pay_button_txt));
        contentTx.setTextSize(10);
        contentTx.append("\n购买即同意");
        contentTx.append(generateSpan("《会员服务协议》", "https://agreement.example/duanju_vip_pr2.html"));
        contentTx.append("和");
        contentTx.append(generateSpan("《自动续费协议》", AppConfig.URL_PRICE_TXT));

    }

    /**
     * Returns the name as one span that is grey and clickable over its full length; a tap opens
     * WebViewSActivity with the url, titled with the name.
     */
    private SpannableString generateSpan(String name, String url) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getColor(R.color.cB5B5B5));
        SpannableString spannableString = new SpannableString(name);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewSActivity.start(widget.getContext(), url, name);
            }
        };
        spannableString.setSpan(clickableSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Shorter variant for non-withholding plans: size 12 instead of 10, and only the service
     * agreement link.
     */
    private void initWxContentTv(TextView contentTx) {
        contentTx.setLineSpacing(8, 1.0f);
        contentTx.setTextColor(getColor(R.color.cB5B5B5));
        contentTx.setMovementMethod(LinkMovementMethod.getInstance());
        contentTx.setText("");
        contentTx.setTextSize(12);
        contentTx.append("购买即同意");
        contentTx.append(generateSpan("《会员服务协议》", "https://agreement.example/duanju_vip_pr2.html"));
    }

    @Override
    public void onBackPressed() {
        event_back();
    }

    /**
     * With the price type off, or for a VIP user, the page closes at once. Otherwise the first
     * press shows RetentionPopup2View, which can't be dismissed by an outside touch, and the
     * second press closes the page.
     */
    private void event_back() {
        boolean priceType = XgAppUtils.getPriceType();
        if (!priceType) {
            finish();
        } else {
            if (UserBiz.getInstance().isVip()) {
                UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面返回按钮-vip用户关闭页面", "");
                finish();
            } else {
                if (back_flag) {
                    back_flag = false;
                    if (XgAppUtils.getPriceType()) {
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new RetentionPopup2View(this, "0.1", "0.1元开通1小时SVIP试用", "支付页面"))
                                .show();
                        UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面返回按钮-弹窗触发", "");
                    } else {
                        UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面返回按钮-一次退出", "");
                        finish();
                    }
                } else {
                    UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "vip页面返回按钮-二次退出", "");
                    finish();
                }
            }
        }
    }

    /**
     * Withholding flag of the selected plan (1 means withholding). It decides the pay path in
     * openPay and the visible rows in selPay.
     */
    private int is_withhold = 0;

    private void openPay() {
        // An Alipay withholding plan with IS_POP_AGREEMENT set to 1 only opens SRPopupView with
        // the app-init button text, and no payment starts here. Every other case calls PayUtils
        // directly.
        if (is_withhold == 1 && payType == 2) {
            KVUtils.get().getInt("getSub_pop_status");
            if (AppConfig.IS_POP_AGREEMENT == 1) {
                XgAppUtils.getChannel().equals("1801");
                AppConfigBean appInit = UserBiz.getInstance().getAppInit();

                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new SRPopupView(this, appInit.getPay_button_text()))
                        .show();
            } else {

                // A success posts EventMessage code 12 with true and closes the page; a failure
                // only shows a toast.
                PayUtils payUtils = new PayUtils(VipOpenActivity.this);
                payUtils.pay(vipLevel,payType);
                payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
                    @Override
                    public void onPaySuccess() {
                        showToast("支付成功");
                        EventBus.getDefault().post(new EventMessage<>(12, true));
                        VipOpenActivity.this.finish();
                    }

                    @Override
                    public void onPayFailure() {
                        showToast("支付失败");
                    }
                });
                // Logs the chosen method and level as JSON, for example
                // {"pay_type":2,"vip_level":1}.
                Map<String, Object> map = new HashMap<>();
                map.put("pay_type", payType);//1 微信   2支付宝
                map.put("vip_level", vipLevel);
                UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "Vip页面拉起支付", "" + GsonUtils.toJson(map));

            }
        } else {
            PayUtils payUtils = new PayUtils(VipOpenActivity.this);
            payUtils.pay(vipLevel,payType);
            payUtils.setIPayUtilCallback(new PayUtils.IPayUtilCallback() {
                @Override
                public void onPaySuccess() {
                    showToast("支付成功");
                    EventBus.getDefault().post(new EventMessage<>(12, true));
                    VipOpenActivity.this.finish();
                }

                @Override
                public void onPayFailure() {
                    showToast("支付失败");
                }
            });
            Map<String, Object> map = new HashMap<>();
            map.put("pay_type", payType);//1 微信   2支付宝
            map.put("vip_level", vipLevel);
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "Vip页面拉起支付", "" + GsonUtils.toJson(map));
        }
    }

    /**
     * Makes the leading span of the agreement text. A tap opens SRDPopupView with the price that
     * is current at tap time, not the price when the span was built.
     */
    private SpannableString generateSpan2(String pay_button_txt) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getColor(R.color.cB5B5B5));
        SpannableString spannableString = new SpannableString(pay_button_txt);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Context context = widget.getContext();
                new XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(new SRDPopupView(context, VipOpenActivity.this.price)).show();
            }
        };
        spannableString.setSpan(clickableSpan, 0, pay_button_txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 0, pay_button_txt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void getLastTime() {
        // Only hour, minute and second are set, so the millisecond field keeps its current value
        // and endTime is today's 23:59:59 plus those millis, in local time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        endTime = calendar.getTimeInMillis();
    }

    private void selPay() {
        // The check icons mark the chosen method. For withholding plans the WeChat row is hidden
        // with GONE, so only Alipay can be chosen.
        if (payType == 1) {
            binding.idIvAlipay.setVisibility(View.INVISIBLE);
            binding.idIvWx.setVisibility(View.VISIBLE);
        } else {
            binding.idIvAlipay.setVisibility(View.VISIBLE);
            binding.idIvWx.setVisibility(View.INVISIBLE);
        }
        if (is_withhold==1){
            binding.idLlAlipay.setVisibility(View.VISIBLE);
            binding.idLlWx.setVisibility(View.GONE);
        } else {
            binding.idLlAlipay.setVisibility(View.VISIBLE);
            binding.idLlWx.setVisibility(View.VISIBLE);
        }
    }

    private String kPayText = "";

    /**
     * Scales from startScale to endScale over duration, around the view's top-left corner since no
     * pivot is given. At the same time it swings between -shakeDegrees and +shakeDegrees about the
     * centre. With 500 ms, each swing lasts 50 ms and runs 11 times (10 repeats, reversing), about
     * 550 ms in all.
     */
    private void startShakeByView(View view, float startScale, final float endScale, float shakeDegrees, long duration) {
        Animation scaleAnim = new ScaleAnimation(startScale, endScale, startScale, endScale);
        Animation rotateAnim = new RotateAnimation(-shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(duration);
        rotateAnim.setDuration(duration / 10);
        rotateAnim.setRepeatMode(Animation.REVERSE);
        rotateAnim.setRepeatCount(10);
        // false lets each child keep its own interpolator and repeat settings.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(rotateAnim);
        view.startAnimation(animationSet);
    }
}
