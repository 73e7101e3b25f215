/*
 * Binds a list of drama cards in which items with id -100 are feed-ad slots. The constructor reads
 * a GroMore ad id and, only if it is non-empty, prepares an AdSlot and TTAdNative. For ad slots,
 * onBindViewHolder uses the ad cached for that position or calls loadAd. loadAd caches the result
 * and renders it only if the container's tag still equals that position. renderAdTo renders
 * express ads and swaps the ad view into the FrameLayout on success. Regular items show title,
 * episode count, cover and ranking tags.
 */
package com.lb.ykzyonline.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.lb.data.BannerBean;
import com.lb.util.DensityUtils;
import com.lb.util.GlideUtil;
import com.lb.ykzyonline.databinding.ItemHomeDramaListBinding;
import com.lb.ykzyonline.util.XgAppUtils;
import com.lb.ykzyonline.util.gdutil.AdConfigManager;
import com.zj.tiankong.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeDramaListAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaListBinding>> {
    public String tag = "HomeDramaListAdapter";

    /**
     * Keyed by adapter position, not by item. After the list is reordered or refreshed, a cached
     * ad stays attached to its old position number.
     */
    public Map<Integer,TTFeedAd> adCache = new HashMap<>();


    public HomeDramaListAdapter() {

        // Any failure reading the config leaves codeID empty, and the early return leaves adSlot
        // and adNative null. loadAd then returns at once, so ad slots stay blank.
        String codeID = "";
        try {
            codeID = AdConfigManager.getGromore().getDrawAdId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(codeID)){
            return;
        }
        // Asks for one ad per request, with the accepted image size of 165x260 dp converted to
        // pixels.
        adSlot = new AdSlot.Builder()
                .setCodeId(codeID)
                .setImageAcceptedSize(DensityUtils.dp2px(165), DensityUtils.dp2px(260))
                .setAdCount(1)
                .build();
        // The ad loader is tied to whatever activity is on top when this adapter is constructed.
        adNative = TTAdSdk.getAdManager().createAdNative(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemHomeDramaListBinding> holder, int position, @Nullable BannerBean item) {

        // 卡片布局参数，宽度按是否广告位调整
        ViewGroup.LayoutParams spinnerParams = holder.getBinding().cardLayout.getLayoutParams();
        // Steps run in order and later ones win. The position block below sets newTag last, so a
        // VIP item at position 1 still ends with newTag visible, while a VIP item at position 5
        // ends with it hidden.
        if (item.getIs_svip() == 1) {
            holder.getBinding().svipTag.setVisibility(View.VISIBLE);
            holder.getBinding().newTag.setVisibility(View.GONE);
        } else {
            holder.getBinding().svipTag.setVisibility(View.GONE);
        }

        // 读取热点数据 home_coper
        if (item.getHome_coper() != null) {
            holder.getBinding().tvCoper.setText(item.getHome_coper());
            holder.getBinding().tvCoperTag.setText(item.getHome_coper());
        } else {
            holder.getBinding().coperTagLayout.setVisibility(View.GONE);
            holder.getBinding().tvCoper.setVisibility(View.GONE);
        }

        //前3项显示角标
        if (position < 3) {
            // This block decides the final visibility of coperTagLayout and tvCoper, overriding
            // the home_coper check above. The first three rows show the tag layout; later rows
            // show the plain coper text.
            holder.getBinding().newTag.setVisibility(View.VISIBLE);
            holder.getBinding().coperTagLayout.setVisibility(View.VISIBLE);
            holder.getBinding().tvCoper.setVisibility(View.GONE);
        } else {
            holder.getBinding().newTag.setVisibility(View.GONE);
            holder.getBinding().coperTagLayout.setVisibility(View.GONE);
            holder.getBinding().tvCoper.setVisibility(View.VISIBLE);
        }


        //广告位
        if (item.getId() == -100) {

            // The card is widened to the full row for ads and set back to 104dp for content. Both
            // branches are needed because holders are reused across item kinds.
            spinnerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.getBinding().contentLayout.setVisibility(View.GONE);
            holder.getBinding().adContainer.setVisibility(View.VISIBLE);
            // The tag records which position this container currently serves. loadAd compares
            // against it, and content rows reset it to null so a late ad response never lands in
            // them.
            holder.getBinding().adContainer.setTag(position);
            // A cached ad is rendered again on each bind, which re-registers the listener and
            // moves the ad view into this holder's container.
            if (adCache.get(position)!=null){
                renderAdTo(holder.getBinding().adContainer,adCache.get(position));
            }else {
                loadAd(position, holder.getBinding().adContainer);
            }
        } else {
            holder.getBinding().contentLayout.setVisibility(View.VISIBLE);
            holder.getBinding().adContainer.setVisibility(View.GONE);
            holder.getBinding().adContainer.setTag(null);
            spinnerParams.width = DensityUtils.dp2px(104);
            holder.getBinding().tvTitle.setText("" + item.getTitle());
            holder.getBinding().tvTotal.setText(item.getTotal()+"集全");
            GlideUtil.loadCircular(getContext(), item.getCoverImage(), holder.getBinding().ivCover,8);
        }
        // Writing the mutated params back triggers a new layout pass; changing the width field
        // alone would not.
        holder.getBinding().cardLayout.setLayoutParams(spinnerParams);

    }

    @NonNull
    @Override
    public DataBindingHolder<ItemHomeDramaListBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(R.layout.item_home_drama_list, parent);
    }

    public TTAdNative adNative;
    public AdSlot adSlot;


    /**
     * Each call sends a new request, so several binds of the same uncached position before the
     * first response arrives can each load an ad. The last one to arrive stays in the cache.
     */
    public final void loadAd(int position, FrameLayout container) {
        if (adNative == null){
            return;
        }
        if (adSlot == null){
            return;
        }
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(tag, "onError: " + code + "------" + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    return;
                }

                // Cached before the tag check, so an ad that arrives after its holder was recycled
                // is still shown the next time that position is bound.
                adCache.put(position,ads.get(0));

                // Example: position 4 starts loading, then its holder is rebound to position 10.
                // The tag is now 10, the comparison fails, and the ad for 4 only waits in the
                // cache. A null tag also fails.
                if (!Integer.valueOf(position).equals(container.getTag())) {
                    return;
                }
                renderAdTo(container, ads.get(0));
            }
        });
    }

    /**
     * The dislike callback is set before the express check, so it is registered even on ads that
     * are then skipped.
     */
    public final void renderAdTo(FrameLayout container, TTFeedAd nativeExpressADView) {
        if (nativeExpressADView == null) {
            Log.i(tag, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        nativeExpressADView.setDislikeCallback(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), createDislikeCallback());

        MediationNativeManager mediationNativeManager = nativeExpressADView.getMediationManager();
        // Only express ads that have a mediation manager are rendered. Others are kept in the
        // cache but never added to the container.
        if (mediationNativeManager == null || !mediationNativeManager.isExpress()) {
            return;
        }
        nativeExpressADView.setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                View adView = nativeExpressADView.getAdView();
                // Detaching first is required because the cached ad view may still sit in another
                // holder's container, and addView would throw.
                XgAppUtils.removeFromParent(adView);
                container.removeAllViews();
                container.addView(adView);
            }
        });
        nativeExpressADView.render();
    }
    /**
     * Returns a new callback on each renderAd call; every handler body is empty.
     */
    public final TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {

            }
        };
    }


}
