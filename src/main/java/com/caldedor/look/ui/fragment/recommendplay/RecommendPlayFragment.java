/*
 * Plays one drama inside a page of the vertical recommend pager. It reads a drama id from its
 * arguments and asks the DP SDK for that drama, then fills the cover, title, description and
 * episode count. It then embeds the SDK's drama detail widget fragment into fl_container. initView
 * calls requestDrama and then initWidget; the widget can only be built once the drama field is
 * set, so the success callback runs setDetailContent and initDrawWidget again. The widget starts
 * at episode 1, and moving past it opens the full drama screen through XgAppUtils.startActivity
 * with index 2. Lifecycle and visibility calls on this fragment are forwarded to the widget's
 * fragment.
 */
package com.caldedor.look.ui.fragment.recommendplay;

import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.GlideUtil;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentRecommendPalyBinding;
import com.caldedor.look.utils.XgAppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendPlayFragment extends BaseFragment<FragmentRecommendPalyBinding, IRecommendPlayView, RecommendPlayPresenter> implements IRecommendPlayView {

    /**
     * 参数
     */
    private DPDrama drama = null;
    /**
     * Filled from the arguments in initView; 0 means no drama was passed.
     */
    private long dramaId = 0;

    /**
     * Created in initDrawWidget only when drama is known and null until then; every lifecycle
     * forward checks for null.
     */
    private IDPWidget dpWidget = null;

    /**
     * Makes initWidget's setup run at most once per instance; it is set even when the fragment was
     * not yet added.
     */
    private boolean isInited = false;


    @Override
    protected RecommendPlayPresenter createPresenter() {
        return new RecommendPlayPresenter();
    }


    public static RecommendPlayFragment getInstance(DPDrama drama) {
        Bundle bundle = new Bundle();

        // Only the id is stored, so a recreated fragment can rebuild from its Bundle; a null drama
        // is stored as 0.
        bundle.putLong("DPDramaKey", drama != null ? drama.id : 0L);

        RecommendPlayFragment fragment = new RecommendPlayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_recommend_paly;
    }

    @Override
    public void initClickListener() {
        // Does nothing until requestDrama has set drama; after that it sets index to 2 on the
        // drama object and opens the drama screen with it.
        binding.llToDetail.setOnClickListener(v -> {
            if (null == drama){
                return;
            }
            drama.index = 2;
            UserBiz.getInstance().ig("RecommendPlayFragment", "2", "防抖音页面下一集点击", "" + drama.title);
            XgAppUtils.startActivity(mContext, drama);
        });

        binding.llChase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != drama){

                }
            }
        });
    }

    @Override
    public void initView() {


        Bundle arguments = getArguments();
        if (null != arguments) {
            dramaId = arguments.getLong("DPDramaKey", 0);
        }

        // 初始化短剧组件
        if (DPSdk.isStartSuccess()) {
            // Both calls run only when the DP SDK reports a successful start; otherwise the page
            // shows only its background views.
            requestDrama();

            // If drama is still null here, initDrawWidget builds nothing and replaceFragment does
            // nothing; the success callback in requestDrama calls initDrawWidget again after
            // setting drama.
            initWidget();
        }

        binding.ll1.setVisibility(View.VISIBLE);
        binding.ivBg.setVisibility(View.VISIBLE);
    }

    private void requestDrama() {

        // requestDrama is skipped when the factory is null; otherwise it asks for a single id,
        // which is 0 when none came in the arguments.
        if (null == DPSdk.factory()) {
            return;
        }

        List<Long> ids = new ArrayList<>();

        ids.add(dramaId);

        DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // Only the first returned drama is used; an empty list leaves drama null, and no
                // widget is built.
                if (!list.isEmpty()) {
                    drama = list.get(0);
                    setDetailContent();
                    initDrawWidget();
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    private void setDetailContent() {

        if (null == drama) {
            return;
        }
        GlideUtil.load(mContext, drama.coverImage, binding.ivBg);
        // Shows half the episode count as whole yuan, truncated by the int cast: 25 episodes gives
        // 12.5, shown as 12.
        binding.tvMoney.setText("看完可赚" + (int) (drama.total * 0.5) + "元");
        binding.tvDesc.setText(drama.desc);
        binding.tvTitle.setText(drama.title);

        String state = "连载中";

        // Status 0 shows as finished and any other status as ongoing; for example 80 episodes with
        // status 1 reads 连载中共80集.
        if (drama.status == 0) {
            state = "已完结";
        }

        binding.tvState.setText(state + "共" + drama.total + "集");
    }


    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getFailure(String mes) {
        showToast(mes);
    }

    private void initWidget() {
        if (isInited) {
            return;
        }

        // isAdded keeps replaceFragment from using the child fragment manager before the fragment
        // is attached.
        if (isAdded()) {
            initDrawWidget();
        }

        isInited = true;
    }

    private void initDrawWidget() {

        if (null != drama) {
            // The widget opens at episode 1 with the more button and top-left tips hidden and a
            // bottom offset of 5.
            DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain()
                    .id(drama.id)
                    .index(1)
                    .detailConfig(DPDramaDetailConfig.obtain("specific")
                            .hideMore(true)
                            .bottomOffset(5)
                            .hideLeftTopTips(true, null)
                            .listener(new IDPDramaListener() {

                                @Override
                                public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraData) {
                                    // Returns true for a missing map or an index above 1, and
                                    // false otherwise: index 1 gives false and index 2 gives true.
                                    if (null == extraData) {
                                        return true;
                                    }

                                    int curIndex = (int) extraData.get("index");
                                    if (curIndex > 1) {
                                        return true;
                                    }
                                    return false;
                                }

                                @Override
                                public void onDPPageChange(int index, Map<String, Object> extraData) {
                                    super.onDPPageChange(index, extraData);
                                    // Leaving episode 1 triggers the hand-off. A null map or index
                                    // 1 returns early; any other index shows a toast and opens the
                                    // drama screen at index 2, using the fragment's drama field.
                                    if (null != extraData) {
                                        int curIndex = (int) extraData.get("index");
                                        if (curIndex == 1) {
                                            return;
                                        }
                                    }else {
                                        return;
                                    }
                                    showToast("即将播放下一集");

                                    drama.index = 2;
                                    XgAppUtils.startActivity(mContext, drama);
                                    UserBiz.getInstance().ig("RecommendPlayFragment", "2", "防抖音页面页面改变", "" + GsonUtils.toJson(drama));
                                }

                                @Override
                                public void onDPVideoPlay(Map<String, Object> playParams) {
                                    super.onDPVideoPlay(playParams);
                                    // Once playback starts, the cover is hidden and the widget
                                    // container is shown, so the cover fills only the gap before
                                    // the first frame.
                                    binding.ivBg.setVisibility(View.GONE);
                                    binding.flContainer.setVisibility(View.VISIBLE);
                                }
                            }));

            // Reassigned on each call that has a drama, replacing any earlier widget.
            dpWidget = DPSdk.factory().createDramaDetail(params);

        }

        replaceFragment();
    }

    private void replaceFragment() {
        if (dpWidget != null) {
            // commitNowAllowingStateLoss performs the replacement synchronously and does not throw
            // if state was already saved, which matters when the SDK callback arrives late.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, dpWidget.getFragment()).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroy, resume, hidden and pause events are passed straight to the widget's fragment so
        // it follows this page's state.
        if (dpWidget != null) {
            dpWidget.getFragment().onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dpWidget != null) {
            dpWidget.getFragment().onResume();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (dpWidget != null) {
            dpWidget.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dpWidget != null) {
            dpWidget.getFragment().onPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint is forwarded unchanged to the widget's fragment.
        if (dpWidget != null) {
            dpWidget.getFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void requestAllSuccess(List<DPDrama> dramaList) {

    }

    @Override
    public void requestAllError(List<DPDrama> dramaList) {

    }
}
