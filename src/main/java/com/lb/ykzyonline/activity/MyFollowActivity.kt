/*
 * Inflates ActivityMyFollowBinding as the screen's layout and adds no behaviour: initView and
 * initData are both empty, so only the base activity's setup runs.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityMyFollowBinding

//我的关注
class MyFollowActivity :
    BaseMVVMActivity<BaseViewModel, ActivityMyFollowBinding>() {
    override fun initView() {

    }

    override fun initData() {

    }

    override fun createBinding(): ActivityMyFollowBinding {
        return ActivityMyFollowBinding.inflate(layoutInflater)
    }

}
