/*
 * Drives the home screen: it builds the banner, rank, type-filter and paged drama-grid lists, asks
 * HomePresenter for their data and gets the results back through the IHomeView callbacks. initView
 * creates the adapters and requests a native ad, and initClickListener attaches listeners to those
 * adapters, so it needs initView to have run first. initData starts the banner, rank and type
 * requests. The drama grid is requested only once the type list arrives, as the first page of the
 * all-types filter. mPage and mType hold the current page and filter, shared by the load-more,
 * type-click and list-success paths.
 */
package com.caldedor.look.ui.fragment.home;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.DensityUtils;
import com.caldedor.look.BasicInformation;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.bean.DramaTypeBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentHomev3Binding;
import com.caldedor.look.myInterface.InterstitialAd;
import com.caldedor.look.ui.activity.vipopen.VipOpenActivity;
import com.caldedor.look.ui.adapter.HomeBannerAdapter;
import com.caldedor.look.ui.adapter.HomeDramaListAdapter;
import com.caldedor.look.ui.adapter.HomeDramaRankAdapter;
import com.caldedor.look.ui.adapter.HomeDramaTypeAdapter;
import com.caldedor.look.utils.CommonUtils;
import com.caldedor.look.utils.XgAppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<FragmentHomev3Binding, IHomeView, HomePresenter> implements IHomeView {
    private static String TAG = "HomeFragment";
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }
    /**
     * Backing list given to homeDramaListAdapter in initView; getDramaListSuccess clears or
     * extends this same field and then notifies the adapter.
     */
    private final List<BannerBean> dramaList = new ArrayList<>();
    /**
     * Page number of the latest drama-list request; starts at 1, is reset to 1 on a type click and
     * goes up by one on each pull-up load.
     */
    private int mPage = 1;
    /**
     * Type name filter sent with each drama-list request; empty means the first, all-types entry
     * of the type list.
     */
    private String mType = "";
    private HomeBannerAdapter homeBannerAdapter;
    private HomeDramaRankAdapter homeDramaRankAdapter;

    private HomeDramaListAdapter homeDramaListAdapter;
    private HomeDramaTypeAdapter homeDramaTypeAdapter;

    InterstitialAd interstitialAd;
    private ATNative mATNative;
    //原生广告加载监听
    ATNativeNetworkListener nativeNetworkListener = new ATNativeNetworkListener() {
        @Override
        public void onNativeAdLoaded() {
            Log.i(TAG, "native ad onNativeAdLoaded------------- ");
        }
        @Override
        public void onNativeAdLoadFail(AdError adError) {
            Log.e(TAG, "native ad onNativeAdLoadFail------------- " + adError.getFullErrorInfo());
        }

    };
    /**
     * Creates the native ad loader on the first call and reuses it afterwards, then sets its size
     * extras and starts a load. initView calls this before handing mATNative to the drama-list
     * adapter, so the adapter gets a created loader.
     */
    private void requestNativeAd(){
        if (mATNative == null){
            mATNative = new ATNative(mContext, "YOUR_NATIVE_PLACEMENT_ID", nativeNetworkListener);
        }
        Map<String, Object> local = new HashMap();
        // Width and height are given in pixels, converted from 111 by 148 dp for the current
        // screen density.
        local.put("key_width", DensityUtils.dp2px(111));
        local.put("key_height", DensityUtils.dp2px(148));
        local.put("tt_image_height", 0);//头条设置高度0
        local.put("gdtad_height", -2);//广点通设置高度-2
        mATNative.setLocalExtra(local);
        //请求广告
        mATNative.makeAdRequest();

        Log.i(TAG, "native ad start to load ad------------- ");
    }
    @Override
    public int bindInflaterId() {
        return R.layout.fragment_homev3;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void initClickListener() {
        // interstitialAd is created in initView, so this click depends on initView having run.
        binding.idTvDd.setOnClickListener(v -> {
            interstitialAd.showAd();
        });

        binding.idTvTopVip.setOnClickListener(v -> {
            //首页右上角vip图标
            UserBiz.getInstance().ig(this.getClass().getSimpleName(),"1","首页右上角vip图标点击","");
            VipOpenActivity.start(getContext());
        });
        // Closes the footer at once as successful instead of waiting for the reply, then asks for
        // the next page under the current filter. getDramaListSuccess appends that page because
        // mPage is no longer 1.
        binding.idSrlRe.setOnLoadMoreListener(refreshLayout -> {
            //首页上拉加载
            UserBiz.getInstance().ig(this.getClass().getSimpleName(),"1","首页上拉加载点击","");
            refreshLayout.finishLoadMore(true);
            mPage++;
            mPresenter.getDramaList(mType,mPage);
        });
        // Marks the tapped type as selected, then restarts paging at 1 so that getDramaListSuccess
        // replaces the grid instead of appending to it.
        homeDramaTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            homeDramaTypeAdapter.setCurrentPosition(i);
            homeDramaTypeAdapter.notifyDataSetChanged();
            mPage = 1;
            DramaTypeBean item = baseQuickAdapter.getItem(i);
            // Position 0 is the all-types entry inserted in getDramaTypeListSuccess, so it sends
            // an empty type instead of its name.
            mType = i == 0 ? "" : item.getType_name();
            mPresenter.getDramaList(mType,mPage);
            //首页分类点击
            UserBiz.getInstance().ig(this.getClass().getSimpleName(),"1","首页分类点击","type:"+item.getType_name());
        });
        // Copies the rank item's fields into a new DramaBean, logs the click with its title and
        // id, then opens that drama.
        homeDramaRankAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            BannerBean item = baseQuickAdapter.getItem(i);
            DramaBean bean = new DramaBean();
            bean.id = item.getId();
            bean.title = item.getTitle();
            bean.coverImage = item.getCoverImage();
            bean.status = item.getStatus();
            bean.total = item.getTotal();
            bean.index = item.getIndex();
            bean.type = item.getType();
            bean.desc = item.getDesc();
            bean.scriptName = item.getScriptName();
            bean.scriptAuthor = item.getScriptAuthor();
            bean.createTime = item.getCreateTime();
            // from_type is passed on in its string form.
            bean.setFrom_type(item.getFrom_type() + "");
            //首页排行榜单点击
            UserBiz.getInstance().ig(this.getClass().getSimpleName(),"1","首页排行榜单点击","name:"+bean.title+",id:"+bean.id);
            XgAppUtils.startActivity(mContext,bean);
        });
        // Same conversion, logging and launch as the rank list, for grid items, under their own
        // event name.
        homeDramaListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            BannerBean item = baseQuickAdapter.getItem(i);
            DramaBean bean = new DramaBean();
            bean.id = item.getId();
            bean.title = item.getTitle();
            bean.coverImage = item.getCoverImage();
            bean.status = item.getStatus();
            bean.total = item.getTotal();
            bean.index = item.getIndex();
            bean.type = item.getType();
            bean.desc = item.getDesc();
            bean.scriptName = item.getScriptName();
            bean.scriptAuthor = item.getScriptAuthor();
            bean.createTime = item.getCreateTime();
            bean.setFrom_type(item.getFrom_type() + "");
            //首页剧集点击
            UserBiz.getInstance().ig(this.getClass().getSimpleName(),"1","首页剧集点击","name:"+bean.title+",id:"+bean.id);

            XgAppUtils.startActivity(mContext,bean);
        });

    }

    @Override
    public void initData() {
        // Each reply lands in its own IHomeView callback. The first drama-grid request is made
        // from getDramaTypeListSuccess, not here.
        mPresenter.getHomeBannerList();
        mPresenter.getRankDramaList();
        mPresenter.getDramaTypeList();
    }

    @Override
    public void initView() {
        // Lets ImmersionBar fit the toolbar below the status bar.
        ImmersionBar.with(this).titleBar(binding.idToolbar).init();

        requestNativeAd();
        // Hides the top VIP shortcut for users who already hold VIP.
        if(UserBiz.getInstance().isVip()){
            binding.idTvTopVip.setVisibility(View.GONE);
        }
        // Looks for the BasicInformation entry whose app channel, as text, equals the
        // BUGLY_APP_CHANNEL value read through CommonUtils.getMetaData, and shows that entry's
        // icon and name. The first match wins. With no match or no value, both views keep their
        // layout defaults.
        for (int i = 0; i < BasicInformation.values().length; i++) {

            String mAppChannel = CommonUtils.getMetaData(XgAppUtils.getContext(),"BUGLY_APP_CHANNEL");
            if(mAppChannel != null && mAppChannel.equals(""+BasicInformation.values()[i].getAppChannel())){
                // Center-crops the icon, then rounds its corners by 8 dp.
                Glide.with(this)
                        .asBitmap()
                        .load(BasicInformation.values()[i].getAppIcon())
                        .transform(new CenterCrop(),new RoundedCorners(DensityUtils.dp2px(8)))
                        .into(binding.idIvDd);
                binding.idTvDd.setText(BasicInformation.values()[i].getAppName());
                break;
            }
        }

        homeDramaRankAdapter = new HomeDramaRankAdapter();
        binding.in.idRvDramaRank.setAdapter(this.homeDramaRankAdapter);


        homeDramaTypeAdapter = new HomeDramaTypeAdapter();
        binding.idRvDramaType.setAdapter(homeDramaTypeAdapter);


        homeDramaListAdapter = new HomeDramaListAdapter();
        // Gives the adapter the dramaList field. Later updates only edit that field and notify the
        // adapter, with no further setItems call.
        homeDramaListAdapter.setItems(dramaList);
        // Three columns per row.
        binding.idRvDramaList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.idRvDramaList.setAdapter(homeDramaListAdapter);

        binding.idSrlRe.setRefreshFooter(new ClassicsFooter(mContext));

        interstitialAd = new InterstitialAd(getContext());

        // mATNative was already created by requestNativeAd earlier in this method.
        homeDramaListAdapter.setNativeAdHandler(mATNative);

    }

    @Override
    public void getDramaListSuccess(List<BannerBean> dramaList) {
        // Items are copied into a new list first, so the fragment does not keep the received list.
        List<BannerBean> dramaList1 =new ArrayList<>();
        for (BannerBean item :dramaList) {
            dramaList1.add(item);
        }

        binding.idSrlRe.finishRefresh();
        if(mPage == 1){
            this.dramaList.clear();
            homeDramaListAdapter.notifyDataSetChanged();
        }

        this.dramaList.addAll(dramaList1);
        this.homeDramaListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDramaTypeListSuccess(List<DramaTypeBean> dramaList) {
        // Inserts the all-types entry at index 0 of the received list itself, which matches the
        // position-0 check in the type click listener. It then loads page 1 with no type filter.
        dramaList.add(0,new DramaTypeBean(0,"全部"));
        homeDramaTypeAdapter.submitList(dramaList);
        mPresenter.getDramaList("",1);
    }

    @Override
    public void getFailure(String msg) {
        // Shared failure path for all four requests; the message is shown as a toast.
        showToast(msg);
    }

    @Override
    public void getHomeBannerListSuccess(List<BannerBean> bannerList) {
        // A new adapter, with a new click listener, is built each time a banner list arrives.
        homeBannerAdapter = new HomeBannerAdapter(bannerList);
        binding.in.idBanner.setAdapter(homeBannerAdapter);
        // Converts the tapped banner into a DramaBean in the same way as the list clicks, logs it
        // and opens the drama.
        homeBannerAdapter.setOnBannerListener((data, position) -> {
            //轮播图 点击
            DramaBean bean = new DramaBean();
            bean.id = data.getId();
            bean.title = data.getTitle();
            bean.coverImage = data.getCoverImage();
            bean.status = data.getStatus();
            bean.total = data.getTotal();
            bean.index = data.getIndex();
            bean.type = data.getType();
            bean.desc = data.getDesc();
            bean.scriptName = data.getScriptName();
            bean.scriptAuthor = data.getScriptAuthor();
            bean.createTime = data.getCreateTime();
            bean.setFrom_type(data.getFrom_type() + "");
            UserBiz.getInstance().ig(this.getClass().getSimpleName(),"1","首页banner点击","name:"+bean.title+",id:"+bean.id);
            XgAppUtils.startActivity(mContext,bean);
        });
    }

    @Override
    public void getRankDramaListSuccess(List<BannerBean> rankList) {
        // Rank items go straight to the adapter, with no extra entry.
        homeDramaRankAdapter.submitList(rankList);

    }
}
