/*
 * Lists the user's viewing history. initView binds the adapter to hisBeans, and initData asks the
 * presenter for the history. The presenter's callback getUserView appends the returned dramas and
 * refreshes the list. Tapping an item opens that drama and logs the click with the item's JSON.
 */
package com.caldedor.look.ui.activity.history;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityLookHistoryBinding;
import com.caldedor.look.ui.adapter.LookHistoryAdapter;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史界面
 */
public class LookHistoryActivity extends BaseActivity<ActivityLookHistoryBinding, ILookHistoryView, LookHistoryPresenter> implements ILookHistoryView {


    private LookHistoryAdapter lookHistoryAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_look_history;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // ImmersionBar pads the title bar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.titleBar).init();
        binding.tvLookHistory.setLayoutManager(new LinearLayoutManager(this));
        lookHistoryAdapter = new LookHistoryAdapter();
        lookHistoryAdapter.setItems(hisBeans);
        binding.tvLookHistory.setAdapter(lookHistoryAdapter);

    }

    /**
     * Initialized at construction, so it already exists when initView hands it to the adapter,
     * even though it is declared below initView.
     */
    private final List<DramaBean> hisBeans = new ArrayList<>();

    @Override
    public void initEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {

            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        lookHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item at the tapped position is passed to XgAppUtils to open it. A tracking event
            // is then sent with that item serialized to JSON.
            DramaBean data = adapter.getItem(position);
            XgAppUtils.startActivity(this, data);
            UserBiz.getInstance().ig("LookHistoryActivity", "2", "历史纪录页面点击", "" + GsonUtils.toJson(data));
            view.findViewById(R.id.id_iv_sc).setOnClickListener((c) -> {


            });
        });

    }

    @Override
    public void initData() {
        mPresenter.getUserView();

    }

    @Override
    public void getFailure(String errerMessage) {

    }

    @Override
    protected LookHistoryPresenter createPresenter() {
        return new LookHistoryPresenter();
    }

    @Override
    public void getUserView(List<DramaBean> data) {
        // Appends without clearing, so each successful load adds to the rows already listed.
        hisBeans.addAll(data);
        lookHistoryAdapter.notifyDataSetChanged();

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LookHistoryActivity.class);
        context.startActivity(intent);
    }

}
