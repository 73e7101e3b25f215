/*
 * Screen showing the user's profile. Its title bar's back button closes it. The image, name and
 * one other edit row only show a notice toast, and a fourth row opens the purchase history screen.
 * It needs no data loading, so it uses the base presenter with no extra logic.
 */
package com.caldedor.look.ui.activity.myinfo;

import android.content.Context;
import android.content.Intent;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.databinding.ActivityMyInfoBinding;
import com.caldedor.look.ui.activity.buyhis.BuyHisActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class MyInfoActivity extends BaseActivity<ActivityMyInfoBinding, BaseView, BasePresenter<BaseView>> implements BaseView {

    public static void start(Context context) {
        Intent starter = new Intent(context, MyInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        binding.mTitleView.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Back only finishes this activity, returning to whatever screen started it.
                finish();
            }
        });
        // These three rows have no action yet and all show the same toast.
        binding.idTvEditImg.setOnClickListener(view -> showToast("该功能暂未开放"));
        binding.idLlEditName.setOnClickListener(view -> showToast("该功能暂未开放"));
        binding.idLlEditJs.setOnClickListener(view -> showToast("该功能暂未开放"));
        binding.idLlEditDgjl.setOnClickListener(view -> BuyHisActivity.start(this));
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Pads the title bar for the immersive status bar so the content does not slide under it.
        ImmersionBar.with(this)
                .titleBar(binding.mTitleView)
                .init();
    }
}
