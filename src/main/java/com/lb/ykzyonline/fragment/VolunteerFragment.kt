/*
 * Supplies a FragmentVolunteerBinding layout to the shared fragment base class; initView and
 * initData do nothing, so the screen shows only that layout with no data loaded.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.FragmentVolunteerBinding

class VolunteerFragment : BaseMVVMFragment<BaseViewModel, FragmentVolunteerBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVolunteerBinding {
        return FragmentVolunteerBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initData() {
    }

}
