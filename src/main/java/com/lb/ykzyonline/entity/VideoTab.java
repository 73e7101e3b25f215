/*
 * Lists the video page tabs as fragment classes paired with titles. A tab's fragment is only built
 * when asked for, and each request gets a fresh one.
 */
package com.lb.ykzyonline.entity;

import androidx.fragment.app.Fragment;

import com.lb.ykzyonline.fragment.JingXuanFragment;
import com.lb.ykzyonline.fragment.ShortVideoFragment;

/**
 * 视频页面的标签枚举
 */
public enum VideoTab {
    SHORTPLAY(ShortVideoFragment.class, "短剧"),
    JINGXUAN(JingXuanFragment.class, "精选");


    private final Class<? extends androidx.fragment.app.Fragment> fragmentClass;
    private final String title;

    VideoTab(Class<? extends androidx.fragment.app.Fragment> fragmentClass, String title) {
        this.fragmentClass = fragmentClass;
        this.title = title;
    }

    /**
     * Each call builds a new instance through the class's no-argument constructor. Any failure is
     * wrapped in a RuntimeException that names the class.
     */
    public androidx.fragment.app.Fragment createFragment() {
        try {
            return fragmentClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("无法创建 Fragment: " + fragmentClass.getName(), e);
        }
    }

    public Class<? extends androidx.fragment.app.Fragment> getFragmentClass() {
        return fragmentClass;
    }

    public String getTitle() {
        return title;
    }

}
