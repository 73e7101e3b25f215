package com.lb.ykzyonline.fragment

/**
 * 签到成功后的回调。
 */
fun CloudFragment.afterSignInCallback(): (Any?) -> Unit = {
    viewModel?.loadUserInfo()
    callShowSignPop()
}
