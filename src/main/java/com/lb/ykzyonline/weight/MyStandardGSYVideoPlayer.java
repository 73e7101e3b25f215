/*
 * A GSY standard video player whose only change is to inflate its own layout,
 * video_layout_standard_my, in place of the default one.
 */
package com.lb.ykzyonline.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.zj.tiankong.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {
    public MyStandardGSYVideoPlayer(Context context,  Boolean fullFlag) {
        super( context,  fullFlag);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public MyStandardGSYVideoPlayer(Context context) {
        super( context );
    }


    @Override
    public int getLayoutId() {
        return R.layout.video_layout_standard_my;
    }
}
