/*
 * Opens the SVIP prompt, then clears the fragment's visibleTab flag.
 */
package com.lb.ykzyonline.fragment

internal fun showSvipAndHideTabs(fragment: CloudFragmentOld) {
    fragment.showSvipBridge()
    fragment.visibleTab = false
}
