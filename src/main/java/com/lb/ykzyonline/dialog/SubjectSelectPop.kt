/*
 * A bottom popup lets the user pick exam subjects for a province and returns them through the call
 * callback as a comma-joined string when confirm is tapped. onCreate binds the layout and runs
 * initView, which wires the track buttons, the physics/history buttons and three tag groups, then
 * reads score and selectsub from provinceConfigBean and calls applySelectType. applySelectType
 * derives a mode from selectType and province, shows one of the ll0 to ll3 sections and pre-checks
 * tags from selectedSubjects. The listeners and applySelectType share selectedSubjects and track
 * as mutable state, and confirm sends selectedSubjects as it stands at that moment.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.lb.data.ProvinceConfigBean
import com.lb.util.DensityUtils
import com.lb.ykzyonline.databinding.PopSubjectSelectBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zj.tiankong.R

/**
 * provinceConfigBean supplies province, score and selectsub in initView; call runs once per
 * confirm tap, just before the popup is dismissed.
 */
class SubjectSelectPop(context: Context,
                       var provinceConfigBean: ProvinceConfigBean,
                       val call: (subjects: String) -> Unit
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate, so reaching binding earlier (for example by calling applySelectType
     * before the popup is created) throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PopSubjectSelectBinding
    /**
     * Listeners turn selected tag positions back into names by indexing this list, so its order
     * must match the order the adapter was built with.
     */
    private val shortSubjectList = listOf("生物", "地理", "化学", "政治")
    /**
     * The first three labels are laid out 96dp wide as their own row; the rest use 70dp.
     */
    private val fullSubjectList = listOf("物理", "历史", "生物", "地理", "化学", "政治", "技术")
    private val sixSubjectList = listOf("物理", "历史", "生物", "地理", "化学", "政治")
    /**
     * Comma-joined subject names such as "物理,化学,生物"; set to "" in track mode.
     */
    private var selectedSubjects = ""
    private var province = ""
    private var track = "文科"
    /**
     * Holds selectsub from the config; 3 selects track mode, and any other value leaves the choice
     * to the province lookup.
     */
    private var selectType = 1
    private var score = 750
    private var maxScore = 100
    // 3: arts/science track, 1: three of seven subjects, 4: three of six subjects,
    // 2: physics or history plus two of four subjects
    private fun getSubjectType(): Int = if (selectType == 3) 3 else {
        // The province matters only when selectType is not 3; for example, selectType 1 with 浙江
        // gives mode 1, and any province not listed gives mode 2.
        when (province) {
            "上海","北京","天津","山东","海南" -> 4
            "浙江" -> 1
            else -> 2
        }
    }
    private fun getProvinceRank(){
    }


    override fun getImplLayoutId(): Int = R.layout.pop_subject_select
    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, and the binding must exist
        // before initView because every listener reads it.
        binding = PopSubjectSelectBinding.bind( popupImplView)
        initView()
    }

    fun initView() {
        this.province = provinceConfigBean.province
        if( province == "海南") score = 900
        // The two track buttons behave as a toggle: selecting one clears the other, and track
        // records which label was chosen.
        binding.scienceOption.setOnClickListener {
            binding.scienceOption.isSelected = true
            binding.artsOption.isSelected = false
            track = "理科"
            getProvinceRank()
        }
        binding.artsOption.setOnClickListener {
            binding.scienceOption.isSelected = false
            binding.artsOption.isSelected = true
            track = "文科"
            getProvinceRank()
        }
        binding.tagShortSubjects.run {
            adapter = object : TagAdapter<String>(shortSubjectList) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    element: String
                ): View {
                    val view = LayoutInflater.from(this@SubjectSelectPop.context)
                        .inflate(
                            R.layout.view_subject,
                            parent,
                            false
                        ) as TextView
                    (view.layoutParams as ViewGroup.MarginLayoutParams).let { param ->
                        param.width = DensityUtils.dp2px(70)
                        // The first tag sits flush with the row start, and each later tag gets 8dp
                        // of spacing.
                        if( position == 0 ) param.leftMargin = DensityUtils.dp2px(0)
                        else param.leftMargin = DensityUtils.dp2px(8)
                    }
                    view.text = element
                    return view
                }
            }
            // The string is rebuilt only when exactly two tags are picked; at any other count
            // selectedSubjects keeps its previous value.
            setOnSelectListener { selectSet ->
                if (selectSet.size == 2){
                    val list = binding.tagShortSubjects.selectedList
                    // The string is seeded with "物理" or "历史" from the physicsOption state before
                    // the two picks are appended, so positions 0 and 2 with physics selected give
                    // "物理,生物,化学".
                    var subjects = if( binding.physicsOption.isSelected) "物理" else "历史"
                    list.forEach {
                        subjects = if (subjects.isBlank()) {
                            shortSubjectList[it]
                        } else {
                            "$subjects," + shortSubjectList[it]
                        }
                    }
                    selectedSubjects = subjects
                    getProvinceRank()
                }
            }
        }
        binding.tagFullSubjects.run {
            adapter = object : TagAdapter<String>(fullSubjectList) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    element: String
                ): View {
                    val view = LayoutInflater.from(this@SubjectSelectPop.context)
                        .inflate(
                            R.layout.view_subject,
                            parent,
                            false
                        ) as TextView
                    (view.layoutParams as ViewGroup.MarginLayoutParams).let { param ->
                        if( position == 0 || position == 3 ) param.leftMargin = DensityUtils.dp2px(0)
                        else param.leftMargin = DensityUtils.dp2px(8)
                        // Positions 0 to 2 form the first row at 96dp with no top margin, later
                        // positions are 70dp with an 8dp top margin, and positions 0 and 3 start
                        // their rows without a left margin.
                        if( position <= 2 ) {
                            param.width = DensityUtils.dp2px(96)
                            param.topMargin = DensityUtils.dp2px(0)
                        }
                        else {
                            param.width = DensityUtils.dp2px(70)
                            param.topMargin = DensityUtils.dp2px(8)
                        }
                    }
                    view.text = element
                    return view
                }
            }
            setOnSelectListener { selectSet ->
                if (selectSet.size == 3){
                    val list = binding.tagFullSubjects.selectedList
                    var subjects = ""
                    list.forEach {
                        subjects = if (subjects.isBlank()) {
                            fullSubjectList[it]
                        } else {
                            "$subjects," + fullSubjectList[it]
                        }
                    }
                    selectedSubjects = subjects
                    getProvinceRank()
                }
            }
        }
        binding.physicsOption.setOnClickListener {
            // The name is swapped inside the stored string and the other picks are kept, so
            // "历史,生物,化学" becomes "物理,生物,化学"; this acts on whatever string is stored, in any mode.
            if( selectedSubjects.contains("历史") )
                selectedSubjects = selectedSubjects.replace("历史","物理")
            binding.physicsOption.isSelected = true
            binding.historyOption.isSelected = false
        }
        binding.historyOption.setOnClickListener {
            if( selectedSubjects.contains("物理") )
                selectedSubjects = selectedSubjects.replace("物理","历史")
            binding.physicsOption.isSelected = false
            binding.historyOption.isSelected = true
        }
        // The callback receives the current selectedSubjects, which is "" in track mode and
        // otherwise the last selection that reached the required count or the seeded default.
        binding.confirmButton.setOnClickListener {
            getProvinceRank()
            call(selectedSubjects)
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.tagSixSubjects.run {
            adapter = object : TagAdapter<String>(sixSubjectList) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    element: String
                ): View {
                    val view = LayoutInflater.from(this@SubjectSelectPop.context)
                        .inflate(
                            R.layout.view_subject,
                            parent,
                            false
                        ) as TextView
                    (view.layoutParams as ViewGroup.MarginLayoutParams).let { param ->
                        if( position == 0 || position == 3 ) param.leftMargin = DensityUtils.dp2px(0)
                        else param.leftMargin = DensityUtils.dp2px(8)
                        if( position <= 2 ) {
                            param.width = DensityUtils.dp2px(96)
                            param.topMargin = DensityUtils.dp2px(0)
                        }
                        else {
                            param.width = DensityUtils.dp2px(70)
                            param.topMargin = DensityUtils.dp2px(8)
                        }
                    }
                    view.text = element
                    return view
                }
            }
            setOnSelectListener { selectSet ->
                if (selectSet.size == 3){
                    val list = binding.tagSixSubjects.selectedList
                    var subjects = ""
                    list.forEach {
                        subjects = if (subjects.isBlank()) {
                            sixSubjectList[it]
                        } else {
                            "$subjects," + sixSubjectList[it]
                        }
                    }
                    selectedSubjects = subjects
                    getProvinceRank()
                }
            }
        }
        // The config values are read only after all three adapters are assigned, because
        // applySelectType calls setSelectedList on them.
        score = provinceConfigBean.score
        selectType = provinceConfigBean.selectsub
        applySelectType( selectType)
        getProvinceRank()
    }
    fun applySelectType(selectsub: Int) {
        this.selectType = selectsub
        val subjectType = getSubjectType()
        // ll0 holds the track buttons and is shown only for selectsub 3; the mode branches below
        // hide it again.
        if (selectsub == 3) {
            binding.ll0.isVisible = true
        } else binding.ll0.isVisible = false
        if( subjectType == 3){
            binding.ll2.isVisible = false
            binding.ll1.isVisible = false
            binding.ll3.isVisible = false
            // Track mode clears the subjects, so a confirm in this mode sends an empty string.
            selectedSubjects = ""
            if( track == "理科") {
                binding.scienceOption.isSelected = true
                binding.artsOption.isSelected = false
            }else{
                binding.scienceOption.isSelected = false
                binding.artsOption.isSelected = true
            }
        }else{
            // Modes other than track set track to "综合" and seed "物理,化学,生物" when nothing has been
            // chosen yet.
            track = "综合"
            if( selectedSubjects.isBlank() )
                selectedSubjects = "物理,化学,生物"
            // Names are mapped back to tag positions, and names missing from the target list are
            // dropped because indexOf returns -1.
            val list = selectedSubjects.split(",")
            when( subjectType){
                1-> {
                    binding.ll2.isVisible = true
                    binding.ll1.isVisible = false
                    binding.ll3.isVisible = false
                    binding.ll0.isVisible = false
                    val checkSet = mutableSetOf<Int>()
                    list.forEach {
                        fullSubjectList.indexOf(it).let { itemPosition ->
                            if (itemPosition != -1)
                                checkSet.add(itemPosition)
                        }
                    }
                    // With the default string in mode 1, this pre-checks positions {0,4,2}.
                    binding.tagFullSubjects.adapter.setSelectedList(checkSet)
                }
                4-> {
                    binding.ll2.isVisible = false
                    binding.ll1.isVisible = false
                    binding.ll3.isVisible = true
                    binding.ll0.isVisible = false
                    val checkSet = mutableSetOf<Int>()
                    list.forEach {
                        sixSubjectList.indexOf(it).let { itemPosition ->
                            if (itemPosition != -1)
                                checkSet.add(itemPosition)
                        }
                    }
                    binding.tagSixSubjects.adapter.setSelectedList(checkSet)
                }
                else -> {
                    // With the default string, "物理" is not in shortSubjectList, so only 化学 at 2
                    // and 生物 at 0 are checked, and physics is set through the buttons below.
                    val checkSet = mutableSetOf<Int>()
                    list.forEach {
                        shortSubjectList.indexOf(it).let { itemPosition ->
                            if (itemPosition != -1)
                                checkSet.add(itemPosition)
                        }
                    }
                    binding.tagShortSubjects.adapter.setSelectedList(checkSet)
                    // The physics button is chosen only when the list holds "物理"; every other case
                    // selects history.
                    if( list.contains( "物理")){
                        binding.physicsOption.isSelected = true
                        binding.historyOption.isSelected = false
                    }else{
                        binding.physicsOption.isSelected = false
                        binding.historyOption.isSelected = true
                    }
                    binding.ll2.isVisible = false
                    binding.ll1.isVisible = true
                    binding.ll3.isVisible = false
                    binding.ll0.isVisible = false
                }
            }
        }
    }
}
