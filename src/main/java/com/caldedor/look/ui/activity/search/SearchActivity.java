/*
 * Searches dramas by keyword and shows the results in a paged list with pull-to-refresh and
 * load-more. A search from the title bar's right button, a refresh or a load-more each sets the
 * page and calls getDataList. That hands the stored key and page to the presenter. The presenter
 * later calls back getUserView or getFailure. Those callbacks close the refresh UI and either
 * merge the results or roll back the page. initView must run before initEvent, because the adapter
 * used for item clicks is created there.
 */
package com.caldedor.look.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ck.basemodel.base.BaseActivity;
import com.caldedor.look.R;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivitySearchDramaBinding;
import com.caldedor.look.ui.adapter.SearchDramaAdapter;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchDramaBinding, ISearchView, SearchPresenter> implements ISearchView {
    /**
     * Page numbers start at 1, and page 1 means the list is replaced rather than appended.
     */
    private int mPage = 1;
    private SearchDramaAdapter searchAdapter;
    /**
     * Last submitted keyword, reused by refresh and load-more; it stays empty until a search
     * succeeds validation.
     */
    private String key = "";

    private void getDataList() {
        UserBiz.getInstance().ig("SearchActivity", "1", "搜索关键字", "key" + key);
        mPresenter.getSearchDramaList(key, mPage);
    }

    private final List<DramaBean> dramaBeans = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_drama;
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

        binding.idSrlRe.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed at once, before the request returns, so the indicator does not
            // wait on the network.
            refreshLayout.finishRefresh(true);//传入false表示刷新失败
            // 当前页置为1
            mPage = 1;
            getDataList();
        });
        binding.idSrlRe.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(true);//传入false表示加载失败
            // The page advances before the request; getFailure steps it back if the request fails.
            mPage++;
            getDataList();
        });
        binding.mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The search box comes from the layout inflated into the title bar in initView, so
                // the null check covers a missing view.
                EditText editText = titleBar.findViewById(R.id.et_search);
                if (editText != null) {
                    key = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        showToast("请输入关键词");
                        return;
                    }
                    mPage = 1;
                    getDataList();
                }
            }
        });
        // Clicking a result passes the tapped drama to XgAppUtils to open its screen.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            DramaBean item = (DramaBean) adapter.getItem(position);
            XgAppUtils.startActivity(this, item);
        });

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBar(binding.mTitleBar)
                .init();
        // Adds the search-input layout inside the title bar, which provides the et_search field
        // read on the right-button click.
        View.inflate(this, R.layout.tilte_edview, binding.mTitleBar);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchDramaAdapter();
        searchAdapter.setItems(dramaBeans);
        binding.rvSearch.setAdapter(searchAdapter);
        binding.idSrlRe.setRefreshHeader(new ClassicsHeader(this));
        binding.idSrlRe.setRefreshFooter(new ClassicsFooter(this));
    }

    @Override
    public void getFailure(String msg) {
        // Undoes the increment from load-more so the next attempt asks for the same page. For
        // example, a failed page 3 sets mPage back to 2, so the next load-more requests 3 again.
        if (mPage > 1) mPage--;
        binding.idSrlRe.finishLoadMore();
        binding.idSrlRe.finishRefresh();
    }

    @Override
    public void getUserView(List<DramaBean> badge) {
        binding.idSrlRe.finishLoadMore();
        binding.idSrlRe.finishRefresh();
        // A fresh search or refresh replaces the old results; later pages append to them.
        if (mPage == 1) dramaBeans.clear();
        dramaBeans.addAll(badge);
        searchAdapter.notifyDataSetChanged();
        // A page with fewer than 10 items is taken as the last one. For example, 7 results disable
        // further load-more until a refresh resets it.
        if (badge.size() < 10) {
            binding.idSrlRe.finishLoadMoreWithNoMoreData();
        }
    }
}
