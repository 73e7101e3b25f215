// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer;

/** No video engine here, so there is never anything to release. */
public class GSYVideoManager {
    public static void releaseAllVideos() {
    }
}
