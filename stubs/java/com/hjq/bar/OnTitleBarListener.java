// Stand-in for hjq TitleBar (not served here): only the members this app calls.
package com.hjq.bar;

/** Clicks on the three parts of a {@link TitleBar}; each does nothing unless overridden. */
public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
