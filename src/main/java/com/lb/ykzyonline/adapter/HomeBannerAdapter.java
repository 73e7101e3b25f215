/*
 * Supplies pages to a banner carousel. Each BannerBean becomes a full-size RelativeLayout page:
 * either a cover image with its title and episode count laid over it, or, for items whose id is
 * -100, a feed ad. The ad is handed in through setAd before binding. onBindView then calls
 * renderAd, whose listener moves the ad's view into the page once rendering succeeds. One ad
 * object serves every ad slot, so the last page to finish rendering takes the ad view from any
 * other page.
 */
package com.lb.ykzyonline.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.lb.data.BannerBean;
import com.lb.util.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {
    public String tag = "HomeBannerAdapter";

    /**
     * Shared by all ad slots. It is read both when binding and when a render finishes, so
     * replacing it mid-render makes the success callback attach the newer ad's view.
     */
    public TTFeedAd ad;

    /**
     * Replaced on every renderAd call. Only the listener from the latest call is kept here, and it
     * captures that call's container.
     */
    public MediationExpressRenderListener expressRenderListener;

    public void setAd(TTFeedAd ad) {
        this.ad = ad;
    }

    public HomeBannerAdapter(List<BannerBean> data) {
        super(data);
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page root is built in code rather than inflated. MATCH_PARENT on both axes lets each
        // page fill the carousel, and the RelativeLayout is needed for the bottom-corner rules
        // used in onBindView.
        RelativeLayout relativeLayout = new RelativeLayout(parent.getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);
        return new BannerViewHolder(relativeLayout);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Ad slots skip the clearing below, so with no ad set the container keeps whatever views
        // the reused holder last held.
        if (data.getId() == -100){
            if (ad != null) {
                renderAd(holder.container);
            }
        }else {
            // 复用的容器先清空，避免叠加旧视图
            holder.container.removeAllViews();

            // Child views are recreated on every bind instead of being cached in the holder; the
            // removeAllViews above keeps them from piling up.
            ImageView imageView = new ImageView(holder.container.getContext());
            ViewGroup.LayoutParams imgParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            imageView.setLayoutParams(imgParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.container.addView(imageView);
            // The last argument is the corner radius given to GlideUtil; the image fills the page
            // with CENTER_CROP.
            GlideUtil.loadCircular(holder.itemView.getContext(), data.getBanner_img(), imageView,10);

            TextView title_tv = new TextView(holder.container.getContext());
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The title is pinned bottom-left and the count bottom-right. These margins are raw
            // pixels, because LayoutParams margins are not density-scaled, while setTextSize(16)
            // is in sp.
            titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            titleParams.bottomMargin = 20;
            titleParams.leftMargin = 20;
            title_tv.setText(data.getTitle());
            title_tv.setTextSize(16);
            title_tv.setTextColor(Color.parseColor("#FFFFFF"));
            title_tv.setLayoutParams(titleParams);
            holder.container.addView(title_tv);

            TextView total_tv = new TextView(holder.container.getContext());
            RelativeLayout.LayoutParams totalParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            totalParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            totalParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            totalParams.bottomMargin = 20;
            totalParams.rightMargin = 20;
            total_tv.setLayoutParams(totalParams);
            // Total is concatenated ahead of a fixed suffix, e.g. 24 gives "24集全".
            total_tv.setText(data.getTotal()+"集全");
            total_tv.setTextSize(16);
            total_tv.setTextColor(Color.parseColor("#FFFFFF"));
            holder.container.addView(total_tv);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;

        public BannerViewHolder(RelativeLayout container) {
            super(container);
            this.container = container;
        }
    }

    /**
     * A missing ad is logged and ignored, so calling this before setAd is harmless.
     */
    public final void renderAd(ViewGroup container) {
        if (ad == null) {
            Log.i(tag, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        expressRenderListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(tag, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d(tag, "feed express render success");
                if (ad != null) {
                        View adView = ad.getAdView();
                        // A View can have only one parent; addView throws if the ad view is still
                        // attached to another page. Clearing its old parent also removes any
                        // siblings it had there.
                        if (adView.getParent() instanceof ViewGroup) {
                            ((ViewGroup) adView.getParent()).removeAllViews();
                        }
                        container.removeAllViews();
                        container.addView(adView);
                }
            }

            @Override
            public void onAdShow() {
                Log.d(tag, "feed express show");
            }

            @Override
            public void onAdClick() {
                Log.d(tag, "feed express click");
            }
        };

        // Rendering is requested only when the ad has a mediation manager; otherwise the listener
        // is stored but never fires.
        if (ad.getMediationManager() != null) {
            ad.setExpressRenderListener(expressRenderListener);
            ad.render();
        }
    }
}
