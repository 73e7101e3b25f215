package com.lb.ykzyonline.util.gdutil

/**
 * Posted on EventBus when the short-drama SDK has finished starting; isSuccess tells whether it
 * started.
 */
class DPInitEvent(val isSuccess: Boolean)
