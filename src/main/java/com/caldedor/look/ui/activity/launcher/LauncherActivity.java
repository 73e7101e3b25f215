/*
 * Splash screen that brands itself by build channel, shows an auto-scrolling background and gates
 * startup on privacy consent. If consent is already stored, it fetches the user and saves it. It
 * then fetches the app config with that user's id, stores the settings and moves to the main
 * screen after two seconds. On first consent it runs the application's deferred init, starts the
 * same fetch chain and schedules the move itself. In that case flag is cleared so the config
 * callback does not schedule the move again. A failed fetch shows a toast and still moves on after
 * two seconds.
 */
package com.caldedor.look.ui.activity.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.BasicInformation;
import com.caldedor.look.MainApplication;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityLauncherBinding;
import com.caldedor.look.ui.activity.main.MainActivity;
import com.caldedor.look.ui.dialog.PrivacyDialog;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, ILauncherView, LauncherPresenter> implements ILauncherView, CancelAdapt {

    private final List<String> bg = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initParams() {
        // An intent brought to front means this splash was relaunched over an existing task, so
        // this instance finishes.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        // On every launch, stores the current time in milliseconds under sel_price and sets
        // dia_send to true.
        KVUtils.get().putLong("sel_price", System.currentTimeMillis());
        KVUtils.get().putBoolean("dia_send", true);


    }

    @Override
    public void initView() {
        // The channel read from manifest metadata is compared, as text, with each
        // BasicInformation's channel. The first match sets the logo with 8dp rounded corners and
        // the app name. With no match, the layout's defaults stay.
        for (int i = 0; i < BasicInformation.values().length; i++) {
            String appMetaChannel = CommonUtils.getMetaData(XgAppUtils.getContext(), "BUGLY_APP_CHANNEL");
            if (appMetaChannel != null && appMetaChannel.equals(BasicInformation.values()[i].getAppChannel() + "")) {
                Glide.with(this).asBitmap().load(BasicInformation.values()[i].getAppIcon()).
                        transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(8))).into(binding.idIvAppLogo);
                binding.idTvAppName.setText(BasicInformation.values()[i].getAppName());
                break;
            }
        }
        // The ten empty strings only give the background list rows to show. Binding does nothing,
        // so each row is just an inflated item_lauch view.
        for (int i = 0; i < 10; i++) {
            bg.add("");
        }
        binding.idRvBg.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<String, RecyclerView.ViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int i, String s) {

            }

            @Override
            protected QuickViewHolder onCreateViewHolder(Context contextc, ViewGroup viewGroup, int i) {
                return new QuickViewHolder(LayoutInflater.from(contextc).inflate(R.layout.item_lauch, viewGroup, false));
            }
        };
        binding.idRvBg.setAdapter(baseQuickAdapter);
        binding.idRvBg.startAutoScrolling();
        baseQuickAdapter.setItems(bg);

    }

    @Override
    public void initEvent() {

    }

    /**
     * Stays true until the user accepts the privacy dialog in this session; while it is true, the
     * config callback schedules navigation.
     */
    boolean flag = true;

    @Override
    public void initData() {
        if (!KVUtils.get().getBoolean("PRIVACY", false)) {
            showPrivacyDialog();
        } else {
            mPresenter.getMe();

        }
    }


    @Override
    public void getFailure(String errerMessage) {
        showToast(errerMessage);
        XgAppUtils.getHandler().postDelayed(runnable, 2000);
    }


    private void showPrivacyDialog() {
        final PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setOnDialogClickListener(new PrivacyDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick(DialogInterface dialog) {
                dialog.dismiss();
                // Cancelling opens a confirm popup. Its confirm action reopens the privacy dialog,
                // and its cancel button finishes the activity.
                new XPopup.Builder(LauncherActivity.this).asConfirm("温馨提示", "需同意《个人信息保护指引》后我们才能继续为您提供服务", privacyDialog::show, LauncherActivity.this::finish).setCancelText("放弃使用").show();

            }

            @Override
            public void onConfirmClick(DialogInterface dialog) {
                // flag goes false before the fetch so the config callback won't post a second
                // navigation. Consent is then saved, the deferred app init runs, and navigation is
                // scheduled here instead.
                flag = false;
                dialog.dismiss();
                KVUtils.get().putBoolean("PRIVACY", true);
                if (getApplication() instanceof MainApplication) {
                    ((MainApplication) getApplication()).impInit();
                }
                 mPresenter.getMe();
                XgAppUtils.getHandler().postDelayed(runnable, 2000);

            }
        });
        // Neither back nor an outside tap can close the dialog, so the user has to choose.
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.show();
    }

    private void jumpToNextActivity() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        // With zero animations the switch is instant, and finish removes the splash from the back
        // stack.
        overridePendingTransition(0, 0);
        finish();
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            jumpToNextActivity();
        }
    };

    @Override
    protected LauncherPresenter createPresenter() {
        return new LauncherPresenter();
    }

    @Override
    public void getAppConfigInfoSuccess(AppConfigBean data) {
        // A null config skips storing settings but, when flag is true, still schedules navigation.
        if (data != null) {
            AppConfig.UPDATE_ISFORCE = data.getNotice_stauts();
            AppConfig.UPDATE_DOWNURL = data.getNotice_text();
            AppConfig.UPDATE_CONTENT = data.getNotice_text();
            AppConfig.UPDATE_HOME_DEAL = data.getIs_default() == 1;
            AppConfig.ME_QXDY = data.getSub_but_status() == 1;
            AppConfig.VIP_POP_PRICE1 = data.getK_price();
            AppConfig.VIP_POP_PRICE2 = data.getVip_price();
            KVUtils.get().putInt("UnlockIndexMap", data.getDrama_num());   //---------------获取固定多少集免费观看
            AppConfig.IS_POP_AGREEMENT = data.getFee_price_pop();
            AppConfig.AD_UNLOCK_NUM = data.getAd_unlock_num();
            UserBiz.getInstance().saveAppInit(data);
        }
        if (flag) {
            if (data != null && data.getFee_price_pop()==1){
                XgAppUtils.getHandler().postDelayed(runnable, 2000);
            }else {
                XgAppUtils.getHandler().postDelayed(runnable, 2000);
            }

        }

    }


    @Override
    public void getMe(UserMesBean mesBean) {
        UserBiz.getInstance().saveUserMes(mesBean);
        // The config request needs the user's id, so it starts only after the user record is
        // saved.
        mPresenter.getAppConfigInfo(mesBean.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the background scrolling that initView started.
        binding.idRvBg.stopAutoScrolling();

    }
}
