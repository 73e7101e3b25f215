/*
 * Screen that inflates ActivityCheckMajorBinding under a plain BaseViewModel; its initView and
 * initData hooks are empty, so only the layout is shown.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityCheckMajorBinding

class CheckMajorActivity : BaseMVVMActivity<BaseViewModel, ActivityCheckMajorBinding>() {

    companion object {}

    override fun initView() {

    }

    override fun initData() {

    }

    override fun createBinding(): ActivityCheckMajorBinding {
        return ActivityCheckMajorBinding.inflate(layoutInflater)
    }
}
