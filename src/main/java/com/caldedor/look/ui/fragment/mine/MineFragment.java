/*
 * Builds the personal page: a header with the user id and membership expiry, a VIP banner, and
 * rows that open history, agreement, privacy, contact, feedback and VIP screens or a
 * cancel-subscription popup. initView sets visibility once from UserBiz and AppConfig, and
 * initClickListener wires each row. onResume rewrites the header text every time the page returns
 * to the front. Most click handlers also call UserBiz.ig with the class name, "1" and a Chinese
 * label naming that row.
 */
package com.caldedor.look.ui.fragment.mine;

import android.view.View;

import com.ck.basemodel.base.BaseFragment;
import com.caldedor.look.R;
import com.caldedor.look.biz.AppConfig;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentMineBinding;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.caldedor.look.ui.activity.WebViewSActivity;
import com.caldedor.look.ui.activity.history.LookHistoryActivity;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.ui.dialog.VIPJYPopView;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

public class MineFragment extends BaseFragment<FragmentMineBinding, IMineView, MinePresenter> implements IMineView {


    /**
     * Plain factory with no arguments; nothing is read from a Bundle.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initClickListener() {

        // The popup is built with dismissOnTouchOutside(false), so a tap outside VIPJYPopView
        // leaves it open.
        binding.idRlYjjy.setOnClickListener(v -> {
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "我的取消订阅点击", "");
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .asCustom(new VIPJYPopView(getContext()))
                    .show();
        });

        binding.idRlGkls.setOnClickListener(v -> {
            //前往观看历史
            LookHistoryActivity.start(mContext);
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "我的观看历史点击", "");
        });

        binding.idUserImg.setOnClickListener(v -> {
        });

        binding.idRlYhzc.setOnClickListener(v -> {
            //前往用户协议
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "我的用户协议点击", "");
            WebViewActivity.start(mContext, "https://agreement.example/agreementPrivacy.html", "用户协议");
        });

        binding.idRlYsxy.setOnClickListener(v -> {
            //前往隐私协议
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "我的隐私协议点击", "");
            WebViewActivity.start(mContext, XgAppUtils.getPrivacyUrl(), "隐私协议");
        });

        binding.idRlLxkf.setOnClickListener(v -> {
            //前往联系我们
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "我的联系我们点击", "");
            // Contact opens WebViewSActivity rather than WebViewActivity, unlike the other web
            // rows, with its address taken from AppConfig.URL_LXWM.
            WebViewSActivity.start(mContext, AppConfig.URL_LXWM, "联系我们");
        });

        binding.idRlTshjy.setOnClickListener(v -> {
            //前往投诉反馈，地址写死
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "我的投诉与建议点击", "");
            // The feedback address carries three query values: the channel read from the
            // BUGLY_APP_CHANNEL meta-data entry, the version name from XgAppUtils and a fixed
            // app_id.
            String tsjyUrl = "https://feedback.example/feedback.html?channel=" + CommonUtils.getMetaData(XgAppUtils.getContext(),"BUGLY_APP_CHANNEL") + "&version_no=" + XgAppUtils.getVersionName() + "&app_id=YOUR_APP_ID";
            WebViewActivity.start(mContext, tsjyUrl, "投诉与建议");
        });

        binding.idLlOpenVip.setOnClickListener(v -> {
            //前往开通会员页面
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "我的VipBanner点击", "");
            VipOpenActivity.start(mContext);
        });
    }

    @Override
    public void initView() {

        // ImmersionBar treats idLlUser as the title bar, so the user header is placed below the
        // status bar instead of under it.
        ImmersionBar.with(this).
                titleBar(binding.idLlUser).
                init();
        //如果是Vip用户，取消头部开通广告
        if (UserBiz.getInstance().isVip()) {
            // The banner is only hidden here, once per view; no shown code re-checks VIP status on
            // resume or makes it visible again.
            binding.idLlOpenVip.setVisibility(View.GONE);
        }

        //根据配置是否显示取消订阅入口
        if (AppConfig.ME_QXDY) {
            // The cancel-subscription row and its divider line are toggled together, so a hidden
            // row leaves no stray divider.
            binding.idRlYjjyLine.setVisibility(View.VISIBLE);
            binding.idRlYjjy.setVisibility(View.VISIBLE);
        } else {
            binding.idRlYjjyLine.setVisibility(View.GONE);
            binding.idRlYjjy.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // The header is filled on every resume rather than once in initView, so the id and expiry
        // follow UserBiz state after returning from screens such as VipOpenActivity.
        super.onResume();
        //修改展示用户信息
        binding.idName.setText("用户id：" + UserBiz.getInstance().getUserMes().getId());
        // A null vip_end means membership was never opened; the header then shows the fixed text
        // 2099-01-01 instead of an empty value.
        if (null == UserBiz.getInstance().getUserMes().getVip_end()) {//未开通过会员
            binding.idTvUserVip.setText("会员有效期：2099-01-01");
        } else {
            binding.idTvUserVip.setText("会员有效期：" + UserBiz.getInstance().getUserMes().getVip_end());
        }
    }

    @Override
    public void getFailure(String mes) {
    }
}
