/*
 * Shows art and design score formulas at two levels, one list for provinces and one for schools.
 * Each time the activity resumes, it reads the stored scores, province and subjects from MMKV,
 * fills the header fields, clears both lists and calls getArtScore. getArtScore requests formulas
 * for those three values and appends the response to the same lists the two adapters were built
 * on, then notifies both adapters. The success block uses the lateinit adapters, so initView must
 * have created them before any response arrives. The edit row opens EditScoreActivity, and the
 * save button refetches with the values already held.
 */
package com.lb.ykzyonline.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.ArtScoreBean
import com.lb.provider.ApiFactory
import com.lb.util.ChannelUtils
import com.lb.ykzyonline.databinding.ActivitySynthesizeScoreBinding
import com.tencent.mmkv.MMKV
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.zj.tiankong.R

class SynthesizeScoreActivity : BaseMVVMActivity<BaseViewModel, ActivitySynthesizeScoreBinding>(){
    override fun createBinding(): ActivitySynthesizeScoreBinding {
        return ActivitySynthesizeScoreBinding.inflate(layoutInflater)
    }

    companion object

    /**
     * Read from MMKV key YK_ZHUAN on every resume, with the current value as the default, so a
     * missing key keeps 0. The adapters also check it when binding to decide whether any score is
     * shown.
     */
    var zhuanScore = 0
        private set
    /**
     * Read from key YK_WEN on every resume, with the same fallback to its current value, and sent
     * as the third argument of artScore.
     */
    var wenScore = 0
        private set

    private lateinit var commonProvinceAdapter: CommonAdapter<ArtScoreBean.ProvinceFormulaBean>
    private lateinit var commonXiaoeAdapter: CommonAdapter<ArtScoreBean.SchoolFormulaBean>
    private var pendingTag = ""

    /**
     * Overwritten from YK_PROVINCE in onResume, which uses the same default, so a first run
     * without stored data requests this province.
     */
    var province ="北京市"
        private set

    /**
     * This exact list object is passed to commonProvinceAdapter, so the view refreshes after it is
     * mutated in place and notified; assigning a new list would detach the adapter from it.
     */
    private var provinceList: MutableList<ArtScoreBean.ProvinceFormulaBean> = ArrayList()
    private var schoolList: MutableList<ArtScoreBean.SchoolFormulaBean> = ArrayList()

    fun navigateToEditScore(view: View) {
        val intent = Intent(this, EditScoreActivity::class.java)
        startActivity(intent)
    }
    /**
     * The lists are cleared before refetching because getArtScore appends with addAll; without the
     * clear, every tap would add a second copy of each row. Scores and province are not read from
     * MMKV again here.
     */
    fun onResetClick(view: View) {
        provinceList.clear()
        schoolList.clear()
        getArtScore()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs again after returning from EditScoreActivity, which is how edited values
        // reach the request.
        zhuanScore = MMKV.defaultMMKV().decodeInt("YK_ZHUAN", zhuanScore)
        wenScore = MMKV.defaultMMKV().decodeInt("YK_WEN", wenScore)
        // decodeString returns a nullable String, and toString turns that into a non-null value
        // for the property.
        province = MMKV.defaultMMKV().decodeString("YK_PROVINCE", "北京市").toString()
        val kemu = MMKV.defaultMMKV().decodeString("YK_XUANKE", "物理，化学，生物")
        val subjectJC = ChannelUtils.getSubjectJC(kemu)
        binding.editTv.setText("$province · $subjectJC · 美术与设计类")
        binding.editTong.setText("$zhuanScore")
        binding.editGao.setText("$wenScore")
        // The clears happen before the fetch for the same reason as in onResetClick, since
        // onResume runs on every return to the screen.
        provinceList.clear()
        schoolList.clear()
        getArtScore()
    }

    fun getArtScore() {
        // When viewModel is null, no request is made and the lists stay empty after the clears
        // above.
        viewModel?.launchFlow(requestCall = {
            ApiFactory.getApi().artScore(province.toString(),zhuanScore,wenScore)
        }, successBlock = {
            it?.let { data ->
                provinceList.addAll(data.province_formula)
                schoolList.addAll(data.school_formula)
                // Both adapters are notified, because a single response fills both lists.
                commonProvinceAdapter.notifyDataSetChanged()
                commonXiaoeAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun initView() {
        // Every item uses item_yk_score. zhuanScore is read at bind time, so rows follow the
        // latest stored value once they are rebound.
        commonProvinceAdapter = object : CommonAdapter<ArtScoreBean.ProvinceFormulaBean>(this, R.layout.item_yk_score, provinceList) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewHolder, dataBean: ArtScoreBean.ProvinceFormulaBean, i: Int) {
                // Any exception while binding, including one from the score conversion, is printed
                // and leaves the row partly bound instead of crashing the list.
                try {
                    if (zhuanScore > 0 ) {
                        holder.setText(androidx.media.R.id.title, dataBean.title)
                            .setText(com.lxj.xpopup.R.id.content, dataBean.formula)
                        // The score is shown only when its toInt is positive; for example, 0 hides
                        // the view, so a recycled row never shows an old number.
                        if ( dataBean.score.toInt() > 0) {
                            holder.setText(R.id.score, dataBean.score.toString())
                                .setVisible(R.id.score, true)
                        } else {
                            holder.setVisible(R.id.score, false)
                        }
                    } else {
                        // When zhuanScore is 0 or less, only the title and formula are bound and
                        // the score view is hidden.
                        holder.setText(androidx.media.R.id.title, dataBean.title)
                            .setText(com.lxj.xpopup.R.id.content, dataBean.formula)
                            .setVisible(R.id.score, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.rvProvince.adapter = commonProvinceAdapter

        // Built the same way as the province adapter, but it is backed by schoolList and fills
        // rvXiao.
        commonXiaoeAdapter = object : CommonAdapter<ArtScoreBean.SchoolFormulaBean>(this, R.layout.item_yk_score, schoolList) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewHolder, dataBean: ArtScoreBean.SchoolFormulaBean, i: Int) {
                try {
                    if (zhuanScore > 0 ) {
                        holder.setText(androidx.media.R.id.title, dataBean.title)
                            .setText(com.lxj.xpopup.R.id.content, dataBean.formula)
                        if (dataBean.score.toInt() > 0) {
                            holder.setText(R.id.score, dataBean.score.toString())
                                .setVisible(R.id.score, true)
                        }
                    } else {
                        holder.setText(androidx.media.R.id.title, dataBean.title)
                            .setText(com.lxj.xpopup.R.id.content, dataBean.formula)
                            .setVisible(R.id.score, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.rvXiao.adapter = commonXiaoeAdapter
    }

    override fun initData() {
        // Only the click handlers are wired here; loading starts from onResume.
        binding.editRl.setOnClickListener { view ->
          navigateToEditScore(view)
        }

        binding.saveTv.setOnClickListener { view ->
          onResetClick(view)
        }
    }


}
