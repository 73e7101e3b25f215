/*
 * Implements CustomTabEntity with three final fields set once in the constructor, so each getter
 * returns the value the tab was built with and a tab never changes after creation.
 */
package com.lb.ykzyonline.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A bottom-bar tab: title with its selected and unselected icon ids.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unselectedIcon;

    /**
     * Arguments are stored as given, with no null check on the title and no check on the icon ids.
     */
    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
