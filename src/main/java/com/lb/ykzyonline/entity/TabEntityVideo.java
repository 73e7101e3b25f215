/*
 * Adapts a plain title into the CustomTabEntity form that the flyco tab layout reads, with both
 * icon ids left at zero.
 */
package com.lb.ykzyonline.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntityVideo implements CustomTabEntity {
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
