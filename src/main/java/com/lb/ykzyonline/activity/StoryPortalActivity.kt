/*
 * Shows a portal screen whose five buttons each open ListActivity with a different key: home,
 * category, search, favorite or history.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityStoryBinding

class StoryPortalActivity : BaseMVVMActivity<BaseViewModel, ActivityStoryBinding>() {
    private val seenKeys = linkedSetOf<String>()

    override fun createBinding(): ActivityStoryBinding = ActivityStoryBinding.inflate(layoutInflater)
    /**
     * Nothing to prepare here; all setup happens in initData.
     */
    override fun initView() = Unit
    override fun initData() {
        binding.btnHome.setOnClickListener { ListActivity.start(this, "home") }
        binding.btnCategory.setOnClickListener { ListActivity.start(this, "category") }
        binding.btnSearch.setOnClickListener { ListActivity.start(this, "search") }
        // The shelf button passes "favorite", not "shelf".
        binding.btnShelf.setOnClickListener { ListActivity.start(this, "favorite") }
        binding.btnHistory.setOnClickListener { ListActivity.start(this, "history") }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Needs only a Context, since no extras are passed.
            context.startActivity(Intent(context, StoryPortalActivity::class.java))
        }
    }
}
