/*
 * Shows dramas as a vertical full-screen pager, one RecommendPlayFragment per drama, and pages
 * through RecommendPresenter with pull-to-refresh and load-more. dramaBeans is one list shared by
 * reference with the adapter, so every change to it must be followed by notifyDataSetChanged for
 * the pager to see it. Replies arrive in requestAllSuccess or requestAllError; both stop the
 * spinners and append the returned items. The page number starts from a stored value, is reset to
 * 1 on refresh and is incremented before each load-more request.
 */
package com.caldedor.look.ui.fragment.recommend;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentRecommendBinding;
import com.caldedor.look.ui.fragment.recommendplay.RecommendPlayFragment;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, IRecommendView, RecommendPresenter> implements IRecommendView {

    private DramaListAdapter adapter;
    private int mPage = 1;
    /**
     * Owned by the fragment and handed to DramaListAdapter as the same instance; the adapter's
     * item count is its size.
     */
    private final List<DPDrama> dramaBeans = new ArrayList<>();
    private long joinTime = 0;

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    public static RecommendFragment getInstance() {
        return new RecommendFragment();
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initClickListener() {
        // Refresh empties the list and notifies the adapter before requesting page 1, so the pager
        // clears at once and the reply is appended to an empty list; the list serialized for
        // UserBiz.ig afterwards is the cleared one.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            dramaBeans.clear();
            adapter.notifyDataSetChanged();
            mPresenter.getRequestAllDrama(mPage);
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "推荐页面下拉刷新", "page" + mPage + "短剧json:" + GsonUtils.toJson(dramaBeans));
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, so after page 3 the next call asks for
            // page 4.
            mPage++;
            mPresenter.getRequestAllDrama(mPage);
            UserBiz.getInstance().ig(getClass().getSimpleName(), "1", "推荐页面上拉加载", "page" + mPage + "短剧json:" + GsonUtils.toJson(dramaBeans));
        });
    }


    @Override
    public void initView() {

        // The starting page is the integer stored under DramaNum, which replaces the field's
        // initial value of 1; load-more continues from it.
        mPage = KVUtils.get().getInt("DramaNum");

        binding.mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // One page on each side of the current page is kept created, so the neighbouring
        // RecommendPlayFragment is already set up when the user swipes.
        binding.mViewPager.setOffscreenPageLimit(1);
        // The child fragment manager and this fragment's lifecycle make the page fragments belong
        // to this fragment rather than to the activity.
        adapter = new DramaListAdapter(getChildFragmentManager(), getLifecycle(), dramaBeans);
        binding.mViewPager.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current page is requested on resume while nothing has been loaded yet.
        if (dramaBeans.isEmpty()) {
            mPresenter.getRequestAllDrama(mPage);
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void onRefresh() {
        // Resets the page and requests it again without clearing dramaBeans; the reply is appended
        // through requestAllSuccess or requestAllError.
        mPage = 1;
        mPresenter.getRequestAllDrama(mPage);
        // 刷新列表
    }

    @Override
    public void getFailure(String mes) {
        showToast(mes);
    }

    @Override
    public void requestAllSuccess(List<DPDrama> dramaList) {
        // Both finish calls run whichever gesture started the request, so either spinner stops.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();

        dramaBeans.addAll(dramaList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestAllError(List<DPDrama> dramaList) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();

        // The error path appends whatever list is passed in, exactly as the success path does.
        dramaBeans.addAll(dramaList);
        adapter.notifyDataSetChanged();

    }


    /**
     * Builds one RecommendPlayFragment per position. FragmentStateAdapter can destroy and recreate
     * those fragments as pages scroll away and back, so each page rebuilds from the drama id in
     * its arguments.
     */
    class DramaListAdapter extends FragmentStateAdapter {

        private final List<DPDrama> dramaBeans;

        public DramaListAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<DPDrama> dramaBeans) {
            super(fragmentManager, lifecycle);
            this.dramaBeans = dramaBeans;

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // get(position) depends on the pager never asking beyond dramaBeans.size(), which
            // holds while notifyDataSetChanged follows each change to the list.
            return RecommendPlayFragment.getInstance(dramaBeans.get(position));
        }

        @Override
        public int getItemCount() {
            return dramaBeans.size();
        }
    }
}
