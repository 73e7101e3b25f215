/*
 * Hosts a tab bar with one child fragment per VideoTab entry and switches between them by hiding
 * and showing, so each child keeps its view and state. onCreate uses the saved bundle to decide
 * whether this is a first launch and restores the selected index. initView then builds the tab
 * labels, either adds every child under the tags "tab_0", "tab_1" and so on or looks them up by
 * those tags, and installs the selection listener. fragments and currentTab are shared by all
 * these steps, and the tags and the "current_tab" key tie a recreated instance back to its earlier
 * children and selection.
 */
package com.lb.ykzyonline.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lb.basemodel.BaseMVVMFragment
import com.lb.ykzyonline.databinding.FragmentVideoBinding
import com.lb.ykzyonline.entity.TabEntityVideo
import com.lb.ykzyonline.entity.VideoTab
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.zj.tiankong.R
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class VideoFragment : BaseMVVMFragment<MainViewModel, FragmentVideoBinding>() {

    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Index into tabs and fragments of the visible child; saved and restored under "current_tab".
     */
    private var currentTab = 0
    private val fragments = mutableListOf<Fragment>()
    /**
     * False when recreated with saved state, where the child fragments are expected to be found
     * again in childFragmentManager.
     */
    private var isFirstLaunch = true // 标记是否首次启动

    // 标签数据
    private val tabs = VideoTab.values()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 初始化标签数据
        initTabEntities()

        // 首次启动时添加 Fragment
        if (isFirstLaunch) {
            addTabFragments()
        } else {
            // 恢复 Fragment
            restoreTabFragments()
        }

        // 设置监听器
        setupTabListener()
    }

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 判断是否首次启动
        isFirstLaunch = savedInstanceState == null
        currentTab = savedInstanceState?.getInt("current_tab", 0) ?: 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存当前选中的标签位置
        outState.putInt("current_tab", currentTab)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // 从保存的状态中恢复标签位置
        savedInstanceState?.let {
            // The tab bar is only moved when fragments is already filled, so a selection is never
            // applied before its children exist.
            currentTab = it.getInt("current_tab", 0)
            // 在setCurrentTab之前，确保fragments列表已准备好
            if (!isFirstLaunch && fragments.isNotEmpty()) {
                binding.tabLayout.setCurrentTab(currentTab)
            }
        }
    }

    /**
     * 初始化标签数据
     */
    private fun initTabEntities() {
        tabEntities.clear()
        // Labels follow VideoTab.values(), the same order used for fragments, so tab position i
        // always maps to fragments[i].
        tabs.forEach { tab ->
            tabEntities.add(TabEntityVideo(tab.title))
        }
        binding.tabLayout.setTabData(tabEntities)
    }

    /**
     * 首次启动时添加Fragment
     */
    private fun addTabFragments() {
        fragments.clear()
        // 创建所有Fragment
        tabs.forEach { tab ->
            val fragment = tab.createFragment()
            fragments.add(fragment)
        }

        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // 添加所有Fragment到容器中
            fragments.forEachIndexed { index, fragment ->
                add(R.id.container, fragment, "tab_$index")
                // Only index 0 stays visible, matching currentTab's starting value of 0 on a first
                // launch.
                if (index != 0) {
                    hide(fragment) // 只显示第一个，其他隐藏
                }
            }
            commit()
        }
    }

    /**
     * 恢复Fragment（Activity重建时）
     */
    private fun restoreTabFragments() {
        fragments.clear()

        // 尝试查找已存在的Fragment
        tabs.forEachIndexed { index, _ ->
            val existingFragment = childFragmentManager.findFragmentByTag("tab_$index")
            if (existingFragment != null) {
                fragments.add(existingFragment)
            } else {
                // 如果找不到，创建新的
                fragments.add(tabs[index].createFragment())
            }
        }

        // 使用事务管理Fragment显示
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            fragments.forEachIndexed { index, fragment ->
                if (fragment.isAdded) {
                    if (index == currentTab) {
                        show(fragment)
                    } else {
                        hide(fragment)
                    }
                }
            }
            commit()
        }
        binding.tabLayout.setCurrentTab(currentTab)
    }

    /**
     * 设置Tab切换监听
     */
    private fun setupTabListener() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Reselecting the visible tab, or a position with no fragment, does nothing.
                if (position == currentTab || position >= fragments.size) return

                childFragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true) // 启用优化
                    hide(fragments[currentTab])
                    show(fragments[position])
                    commit()
                }
                // Assigned only after the transaction is built, because hide needs the previous
                // index.
                currentTab = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }
}
