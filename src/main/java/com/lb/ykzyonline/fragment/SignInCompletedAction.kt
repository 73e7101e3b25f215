package com.lb.ykzyonline.fragment

/**
 * Runs after sign-in succeeds: it reloads user info, then shows the fragment's sign-in display.
 */
class SignInCompletedAction(
    private val fragment: CloudFragmentOld
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        fragment.mainViewModel?.loadUserInfo()
        fragment.showSignBridge()
    }
}
