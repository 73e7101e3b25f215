package tracker

import app.config2.UserSession
import com.lb.basemodel.extension.showLongToast

/**
 * Shown once per task (on the main thread) when its fast start is over: from then on a
 * non-member's download runs at the limited speed.
 */
object ThresholdNotice {
    fun show(taskId: Int) {
        if (UserSession.getInstance().isVip) return
        showLongToast("高速试下已结束，开通会员可继续高速下载")
    }
}
