/*
 * Inflates ActivitySchoolDetailBinding as the view of an MVVM activity with a plain BaseViewModel.
 * initView and initData do no further setup.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivitySchoolDetailBinding

class SchoolDetailActivity : BaseMVVMActivity<BaseViewModel, ActivitySchoolDetailBinding>() {
    override fun initView() {
    }

    override fun initData() {
    }

    override fun createBinding(): ActivitySchoolDetailBinding {
        return com.lb.ykzyonline.databinding.ActivitySchoolDetailBinding.inflate(layoutInflater)
    }

}
