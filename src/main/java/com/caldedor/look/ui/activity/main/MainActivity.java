/*
 * Runs the main screen: a ViewPager2 whose pages come from MainTab, kept in step with a bottom
 * navigation view, and the view side of MainPresenter, whose results come back through the
 * IMainView callbacks. For non-VIP users it chains two requests: the drama list is fetched and
 * trimmed, then the app config decides whether to show two popups one after the other. Each resume
 * may send two one-time reports guarded by stored flags. It also receives EventBus messages and
 * Aria download events, showing progress on the update dialog and opening the installer when the
 * APK finishes; both registrations made in initParams are undone in onDestroy.
 */
package com.caldedor.look.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.AppConfigBean;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityMainBinding;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.ui.dialog.HomeGifPopupView;
import com.caldedor.look.ui.dialog.UpdataDialog;
import com.caldedor.look.ui.dialog.VIPTrialPopView;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<ActivityMainBinding, IMainView, MainPresenter> implements IMainView, DownloadTaskListener {
    /**
     * Holds at most six banners; the same list instance is handed to VIPTrialPopView, so it must
     * be refilled before the config request that builds the popup.
     */
    private final List<BannerBean> vipList = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Only type 12 messages act: user info is refreshed, and when the data is true ads() also
     * reports; the cast unboxes the data, so a type 12 message whose data is null or not a Boolean
     * throws here.
     */
    @Subscribe
    public void WechatCallBack(EventMessage message) {
        if (message.getType() == 12) {
            Log.e("LOATAG", "WechatCallBack: ");
            mPresenter.getMe();
            if ((boolean) message.getData()) {
                mPresenter.ads();
            }
        }
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void getAppConfigInfoSuccess(AppConfigBean appConfigBean) {
        // The popups appear only when the status is 1; the trial popup is shown first, and
        // dismissWith queues the gif popup to open once it closes, and that popup cannot be
        // dismissed by tapping outside.
        if (appConfigBean.getIndex_pop_status() == 1) {
            AppConfig.UPDATE_HOME_DEAL = appConfigBean.getIs_default() == 1;

            VIPTrialPopView vipTrialPopView = new VIPTrialPopView(this, vipList);
            HomeGifPopupView homeGifPopupView = new HomeGifPopupView(this);
            vipTrialPopView.dismissWith(() -> {
                new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(homeGifPopupView).show();
            });
            new XPopup.Builder(this).asCustom(vipTrialPopView).show();
        }
        // Both values are stored whether or not the popups were shown.
        AppConfig.IS_POP_AGREEMENT = appConfigBean.getFee_price_pop();
        KVUtils.get().putInt("getSub_pop_status", appConfigBean.getSub_pop_status());
    }

    @Override
    public void getDramaPop(List<BannerBean> dramaPopList) {
        vipList.clear();
        // Keeps only the first six entries: 9 items copy indices 0 to 5, 4 items are copied whole,
        // and an empty list leaves vipList empty.
        if (dramaPopList.size() <= 6) vipList.addAll(dramaPopList);
        else vipList.addAll(dramaPopList.subList(0, 6));

        // Config is requested only after the list arrives, so the popup built in
        // getAppConfigInfoSuccess sees a filled vipList.
        mPresenter.getAppConfigInfo(UserBiz.getInstance().getUid());
    }

    @Override
    public void getFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void getMe(UserMesBean userMesBean) {
        UserBiz.getInstance().saveUserMes(userMesBean);
    }

    @Override
    public void initData() {
        // VIP users skip the whole chain, so no config is fetched here and no popup appears.
        if (!UserBiz.getInstance().isVip()) {
            mPresenter.getDramaPop();
            LogUtils.i("非vip获取弹窗短剧列表");
        } else LogUtils.i("vip弹窗不显示");
    }

    @Override
    public void initEvent() {
        binding.actVp2Main.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page position is used as the MainTab ordinal, so the MainTab order must match
                // the page order.
                binding.actBnvMain.setSelectedItemId(MainTab.values()[position].getBnvId());
            }
        });
        binding.idRlSvLayout.setOnClickListener((v) -> {
            VipOpenActivity.start(this);
        });
    }

    @Override
    public void initParams() {
        EventBus.getDefault().register(this);
        Aria.download(this).register();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Swiping is off, so pages change only through the bottom navigation.
        binding.actVp2Main.setUserInputEnabled(false);
        binding.actVp2Main.setOffscreenPageLimit(3);
        binding.actVp2Main.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each position gets the fragment of the MainTab constant with that ordinal, and
                // the count equals the number of constants.
                return MainTab.values()[position].getFragment();
            }

            @Override
            public int getItemCount() {
                return MainTab.values().length;
            }
        });
        // Menu ids map to pages 0, 1 and 2 by hard-coded index, which must agree with MainTab;
        // each tap is also logged through ig, and an unknown id returns false so the item is not
        // shown as selected.
        binding.actBnvMain.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.act_main_tab_home:
                    UserBiz.getInstance().ig(MainActivity.class.getName(), "1", "首页", "点击短剧");
                    binding.actVp2Main.setCurrentItem(0);
                    return true;

                case R.id.act_main_tab_recommend:
                    UserBiz.getInstance().ig(MainActivity.class.getName(), "1", "推荐", "点击推荐");
                    binding.actVp2Main.setCurrentItem(1);
                    return true;

                case R.id.act_main_tab_mine:
                    UserBiz.getInstance().ig(MainActivity.class.getName(), "1", "我的", "点击我的");
                    binding.actVp2Main.setCurrentItem(2);
                    return true;
            }
            return false;
        });
        // A null tint list leaves the icons in their own colours.
        binding.actBnvMain.setItemIconTintList(null);
        // Replaces the earlier limit of 3 so that every tab stays alive off screen.
        binding.actVp2Main.setOffscreenPageLimit(MainTab.values().length);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: a press at 10000 ms shows the hint and records the
        // time, and a press at 11500 ms gives a difference of 1500 and calls super.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Aria.download(this).unRegister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag defaults to true, so the first resume reports; it is set false before the
        // request so later resumes do not resend it, even if the request fails.
        if (KVUtils.get().getBoolean("reg_1", true)) {
            KVUtils.get().putBoolean("reg_1", false);
            mPresenter.active_reg(1);

        }
        if (KVUtils.get().getBoolean("reg_2", true)) {
            KVUtils.get().putBoolean("reg_2", false);
            mPresenter.active_reg(2);

        }
        showUpdataDialog();
    }

    /**
     * Update dialog whose progress bar the download callbacks drive; they check it for null first.
     */
    UpdataDialog updataDialog;

    private void showUpdataDialog() {
    }

    /**
     * Id of the Aria task, set by UpdatePermissionCallback when the download is created.
     */
    long taskId;

    @Override
    public void onTaskComplete(DownloadTask task) {
        if (updataDialog != null) {
            updataDialog.setProgressbar(100);
            updataDialog.dismiss();
        }
        // The path must match the one UpdatePermissionCallback gives Aria: external cache dir,
        // "/xg", version code, ".apk".
        openAPKFile(getExternalCacheDir() + "/xg" + XgAppUtils.getVersionCode() + ".apk");
    }

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        // Aria's percent is passed straight to the dialog's progress bar.
        int p = task.getPercent();
        if (updataDialog != null) updataDialog.setProgressbar(p);
    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {
    }

    public void openAPKFile(String fileName) {
        File file = new File(fileName);
        // From API 24, file URIs cannot be shared with other apps, so a content URI comes from
        // FileProvider, whose authority must match the provider declared in the manifest, and the
        // read grant lets the installer open it.
        if (Build.VERSION.SDK_INT >= 24) {
            //兼容7.0
            Uri apkUri = FileProvider.getUriForFile(this, "com.caldedor.look.provider", file);
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent2.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(intent2);
        } else {
            // Older releases accept a plain file URI; NEW_TASK is set on both paths.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
