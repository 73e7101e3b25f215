package com.lb.ykzyonline.util.gdutil

/**
 * Rewarded-video callbacks; override what is needed.
 */
open class SimpleAdInterface {
    /** The ad closed; [isRewardValid] tells whether it was watched to the end. */
    open fun onAdClose(isRewardValid: Boolean) {}
}
