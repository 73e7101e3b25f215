/*
 * Hosts the novel screen by inflating its binding and, once its views are set up, placing a book
 * list fragment in the container; it loads no data itself.
 */
package com.lb.ykzyonline.novel

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityNovelBinding
import com.zj.tiankong.R

class NovelActivity : BaseMVVMActivity<BaseViewModel, ActivityNovelBinding>() {

    override fun createBinding(): ActivityNovelBinding {
        return ActivityNovelBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        // replace drops any fragment already in the container before adding the new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, BookListFragment())
            .commit()
    }

    companion object
}
