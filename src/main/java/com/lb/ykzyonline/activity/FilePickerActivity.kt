/*
 * Hosts the file-picker layout on the shared MVVM activity base. It supplies the view binding and
 * keeps the chosen LocalFile entries in a mutable list that belongs to this activity instance.
 */
package com.lb.ykzyonline.activity

import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.LocalFile
import com.lb.ykzyonline.databinding.ActivityFilePickerBinding

class FilePickerActivity : BaseMVVMActivity<BaseViewModel, ActivityFilePickerBinding>() {
    private val selectedFiles = mutableListOf<LocalFile>()

    override fun createBinding()=
         ActivityFilePickerBinding.inflate(layoutInflater)


    override fun initView() {

    }

    override fun initData() {
        binding.okButton.setOnClickListener { }
    }

    companion object
}
