/*
 * Inflates ActivitySchoolListBinding as the view of an MVVM activity with a plain BaseViewModel.
 * initView and initData do no further setup.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivitySchoolListBinding

class SchoolListActivity : BaseMVVMActivity<BaseViewModel, ActivitySchoolListBinding>(){
    override fun initView() {
    }

    override fun initData() {
    }

    override fun createBinding(): ActivitySchoolListBinding {
        return com.lb.ykzyonline.databinding.ActivitySchoolListBinding.inflate(layoutInflater)
    }

}
