/*
 * Defines the three main-screen tabs, each pairing one fragment instance with an unselected icon,
 * a selected icon and a title.
 */
package com.lb.ykzyonline.entity;

import androidx.fragment.app.Fragment;

import com.lb.ykzyonline.fragment.CloudFragment;
import com.lb.ykzyonline.fragment.MineFragment;
import com.lb.ykzyonline.fragment.NewHomeCateFragment;
import com.zj.tiankong.R;

public enum MainTab {


    /**
     * Each fragment is built once, when the enum is first loaded. Every caller of getFragment then
     * gets that same instance for the life of the process.
     */
    HOME(new NewHomeCateFragment(), R.drawable.ic_home_false, R.drawable.ic_home_true, "资源"),
    SCHOOL(new CloudFragment(), R.drawable.ic_yun_false, R.drawable.ic_yun_true, "传输"),
    MINE(new MineFragment(), R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的");


    public int getSelectIds() {
        return selectIds;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    private final Fragment fragment;
    private final int selectIds;
    private final int unselectIds;
    private final String title;

    /**
     * Takes the unselected icon before the selected one, so the second argument of each constant
     * above is the unselected drawable.
     */
    MainTab(Fragment fragment, int unselectIds, int selectIds, String title) {
        this.fragment = fragment;
        this.unselectIds = unselectIds;
        this.selectIds = selectIds;
        this.title = title;
    }


    public int getUnselectIds() {
        return unselectIds;
    }
}
