/*
 * A screen whose only behavior is navigation: initData makes the jiuMoreLayout view open
 * SchoolListActivity, while initView is empty and the base view model is used unchanged.
 */
package com.lb.ykzyonline.activity

import android.content.Intent
import android.view.View
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityUniversityRankingBinding

class UniversityRankingActivity : BaseMVVMActivity<BaseViewModel, ActivityUniversityRankingBinding>() {

    override fun createBinding()=ActivityUniversityRankingBinding.inflate(layoutInflater)

    override fun initView() {

    }

    override fun initData() {
        binding.jiuMoreLayout.setOnClickListener { openSchoolList(it) }
    }

    /**
     * The clicked view is ignored; each tap starts a new SchoolListActivity.
     */
    private fun openSchoolList(view: View) {
        val intent = Intent(this,SchoolListActivity::class.java)
        startActivity(intent)
    }
}
