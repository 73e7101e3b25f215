package com.lb.ykzyonline.entity;

import tablayout.TabItem;

/**
 * A text-only tab. Only the title varies, and both icon ids are always 0.
 */
public class TabEntityVideo implements TabItem {
    private final String title;

    public TabEntityVideo(String title) {
        this.title = title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0; // 不需要图标
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0; // 不需要图标
    }
}
