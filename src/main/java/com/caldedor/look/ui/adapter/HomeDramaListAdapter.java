/*
 * Binds one list that mixes drama entries and native ad slots, using a single row layout that
 * holds a content block (llContent) and an ad container (flContent). A BannerBean with id -100 is
 * an ad slot: its row shows flContent, takes an ad from the ATNative handler given to
 * setNativeAdHandler, caches that ad on the bean and renders it there. Other beans show llContent
 * with title, description and cover. Closing an ad removes its bean from the list.
 */
package com.caldedor.look.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.NativeAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.DataBindingHolder;
import com.ck.basemodel.utils.GlideUtil;
import com.caldedor.look.R;
import com.caldedor.look.bean.BannerBean;
import com.caldedor.look.databinding.ItemHomeDramaListBinding;

public class HomeDramaListAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaListBinding>> {

    private String TAG = "HomeDramaListAdapter";
    /**
     * Ad source; while it is null, ad slots get no ad and no new request is made.
     */
    private ATNative mATNativeHandler;

    @Override
    protected void onBindViewHolder(DataBindingHolder<ItemHomeDramaListBinding> holder, int position, @Nullable BannerBean bannerBean) {
        // -100 marks an ad slot; both views are toggled on every bind because a recycled holder
        // may have shown the other kind of row.
        if (bannerBean.getId() == -100) {
            holder.getBinding().llContent.setVisibility(View.GONE);
            holder.getBinding().flContent.setVisibility(View.VISIBLE);
            boolean checksuccess = false;

            // Pull from the handler only when this bean holds no ad yet, so a slot keeps the same
            // ad across rebinds; checksuccess turns true even when getNativeAd returns null.
            if (bannerBean.nativeAd == null) {
                if (mATNativeHandler != null) {
                    bannerBean.nativeAd = mATNativeHandler.getNativeAd();
                    checksuccess = true;
                }
            }

            // Prefetch the next ad after taking one, or retry when none was available
            if((checksuccess || bannerBean.nativeAd == null) && mATNativeHandler != null){
                // Example: the first bind of a slot always lands here, whether or not an ad came
                // back; rebinding that slot after its ad is cached skips the request.
                Log.i(TAG, "start to request new ad object.");
                mATNativeHandler.makeAdRequest();
            }

            if (bannerBean.nativeAd != null) {
                // Only NativeAd instances are rendered; any other object in nativeAd is left
                // untouched.
                if (bannerBean.getNativeAd() instanceof NativeAd){
                    NativeAd nativeAd = (NativeAd) bannerBean.nativeAd;
                    nativeAd.setNativeEventListener(new ATNativeEventListener() {
                        @Override
                        public void onAdVideoEnd(ATNativeAdView view) {
                            Log.i(TAG, "native ad onAdVideoEnd--------");
                        }
                        @Override
                        public void onAdVideoProgress(ATNativeAdView view, int progress) {
                            Log.i(TAG, "native ad onAdVideoProgress--------:" + progress);
                        }

                        @Override
                        public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                            Log.i(TAG, "native ad onAdClicked--------\n" + entity.toString());
                        }

                        @Override
                        public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                            Log.i(TAG, "native ad onAdImpressed--------\n" + entity.toString());

                        }

                        @Override
                        public void onAdVideoStart(ATNativeAdView view) {
                            Log.i(TAG, "native ad onAdVideoStart--------");
                        }
                    });

                    nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                        @Override
                        public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                            // Closing the ad drops this bean from the adapter's data, which takes
                            // the slot out of the list.
                            remove(bannerBean);
                        }
                    });
                    try {
                        Log.i(TAG, "native ad start to render ad------------- ");
                        // Clears views from the ad this recycled holder showed before; express ads
                        // get renderAdContainer first, then prepare and onResume run on the same
                        // flContent.
                        holder.getBinding().flContent.removeAllViews();
                        if (nativeAd.isNativeExpress()) {
                            nativeAd.renderAdContainer(holder.getBinding().flContent, null);
                        }
                        nativeAd.prepare(holder.getBinding().flContent, null);
                        nativeAd.onResume();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } else {
            holder.getBinding().llContent.setVisibility(View.VISIBLE);
            holder.getBinding().flContent.setVisibility(View.GONE);

            holder.getBinding().idTvDramaTitle.setText("" + bannerBean.getTitle());
            if (bannerBean.getDesc() != null) {
                holder.getBinding().idTvDramaJj.setText("" + bannerBean.getDesc());
            } else {
                // With no description, an episode-count line built from getTotal() is shown
                // instead.
                holder.getBinding().idTvDramaJj.setText("共" + bannerBean.getTotal() + "集");
            }
            GlideUtil.loadCircular(getContext(), bannerBean.getCoverImage(), holder.getBinding().idIvDramaImg, 8);
        }
    }

    @Override
    protected DataBindingHolder<ItemHomeDramaListBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<ItemHomeDramaListBinding>(R.layout.item_home_drama_list, parent);
    }

    /**
     * Set it before ad slots bind; rows that are already bound only use it once they are rebound.
     */
    public void setNativeAdHandler(ATNative atnativeHandler) {
        mATNativeHandler=atnativeHandler;
    }
}
