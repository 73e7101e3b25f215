/*
 * Centered popup that plays an animated GIF through Glide. Tapping the image opens the fixed
 * activity page in WebViewActivity with a blank title and then dismisses the popup.
 */
package com.caldedor.look.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldedor.look.R;
import com.caldedor.look.ui.activity.WebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class HomeGifPopupView extends CenterPopupView {
    public HomeGifPopupView(Context context) {
        super(context);
    }
    /**
     * The query placeholders are passed to the page exactly as written; nothing in this class
     * fills them in.
     */
    String url = "https://engine.tuibear.com/index/activity?appKey=YOUR_APP_KEY&adslotId=456245&uk_a1=__IMEI__&uk_a2=__IMEI2__&uk_a3=__MUID__&uk_b1=__IDFA__&uk_b2=__IDFA2__&uk_c1=__OAID__&uk_c2=__OAID2__";

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_home_gif;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivGif = findViewById(R.id.id_iv_gif);
        // Glide is tied to the host activity, so the GIF load follows that activity's lifecycle.
        Glide.with(getActivity()).asGif().load(R.drawable.gif_video_dialog).into(ivGif);
        ivGif.setOnClickListener(v -> {
            // A single space is passed as the page title instead of a name.
            WebViewActivity.start(getContext(), url, " ");
            dismiss();
        });
    }
}
