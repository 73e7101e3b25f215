/*
 * Gathers the inputs through popups and checks them on submit. Each layout click opens a custom
 * popup whose callback writes the choice into a field and the matching label. The subject is kept
 * only in subjectText, so submit reads it back from the view. Submit parses both score fields,
 * then checks province, subject, exam score and culture score in that order. It shows the message
 * for the first failed check and stops there.
 */
package com.lb.ykzyonline.activity

import com.blankj.utilcode.util.ToastUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.popupBuilder
import com.lb.basemodel.extension.showLongToast
import com.lb.data.ProvinceConfigBean
import com.lb.ykzyonline.databinding.ActivityEditScoreBinding
import com.lb.ykzyonline.dialog.GKYearPop
import com.lb.ykzyonline.dialog.ProvinceSelPop
import com.lb.ykzyonline.dialog.SubjectSelectPop
import com.lb.ykzyonline.entity.GKYearEnum
import com.tencent.mmkv.MMKV

/**
 * Collects province, subject, exam year and two scores. Submitting saves the scores under
 * "YK_ZHUAN" and "YK_WEN", the subjects under "YK_XUANKE", and closes the screen.
 */
class EditScoreActivity : BaseMVVMActivity<BaseViewModel, ActivityEditScoreBinding>(){

    /**
     * Only the province popup callback sets this, and it can set it back to null. A null province
     * then blocks both the subject popup and submit. Changing the province does not clear
     * subjectText.
     */
    private var province: ProvinceConfigBean?=null
    /**
     * Passed to GKYearPop as the current choice and replaced by whatever it returns, null
     * included. The label updates only for non-null results, so it can keep showing an older year
     * while this field is null.
     */
    private var gkYear: GKYearEnum?=null
    /**
     * Overwritten on every submit tap. Empty or non-numeric text such as "abc" becomes 0, which
     * then fails the check below.
     */
    var examScore = 0
    var cultureScore = 0
    override fun createBinding(): ActivityEditScoreBinding =ActivityEditScoreBinding.inflate(layoutInflater)


    override fun initView() {

    }

    override fun initData() {
        binding.provinceLayout.setOnClickListener {
            popupBuilder()
                .asCustom(ProvinceSelPop(this, province){
                    province=it
                    binding.provinceText.text=it?.province
                }).show()
        }
        binding.subjectLayout.setOnClickListener {
            // SubjectSelectPop needs a non-null province, so this guard must stay in front of the
            // province!! below.
            if (province == null) {
                "请先选择省份".showLongToast()
                return@setOnClickListener
            }
            popupBuilder()
                .asCustom(
                    SubjectSelectPop(
                        this,
                        province!!,
                        {
                            // A null result leaves the previous subject text in place.
                            if (it!=null){
                                binding.subjectText.text=it
                            }
                        }
                    )
                ).show()
        }
        binding.yearsLayout.setOnClickListener {
            popupBuilder().asCustom(GKYearPop(this, gkYear,{
                gkYear=it
                if (it!=null) {
                    binding.yearsText.text= "${it.year}(${it.currentGrade})"
                }
            })).show()
        }

        binding.submitText.setOnClickListener {
            // 空输入或非数字按 0 处理，交由下面的提示
            examScore= binding.zhuanEditText.text.toString().toIntOrNull() ?: 0
            cultureScore= binding.wenEditText.text.toString().toIntOrNull() ?: 0
            if (province==null){
                ToastUtils.showShort("请选择省份")
                return@setOnClickListener
            }
            if (binding.subjectText.text.isNullOrBlank()){
                ToastUtils.showShort("请选择科目")
                return@setOnClickListener
            }
            // Anything below 1 is rejected, so "0" fails here and so does "-5", which parses to
            // -5.
            if (examScore<1){
                ToastUtils.showShort("请输入统考成绩")
                return@setOnClickListener
            }
            if (cultureScore<1){
                ToastUtils.showShort("请输入文化成绩")
                return@setOnClickListener
            }
            // The scores and subjects are written here (ProvinceSelPop saves the province). The year
            // is not saved by this handler.
            MMKV.defaultMMKV().encode("YK_ZHUAN",examScore)
            MMKV.defaultMMKV().encode("YK_WEN",cultureScore)
            MMKV.defaultMMKV().encode("YK_XUANKE",binding.subjectText.text.toString())
            finish()
        }
    }

}
