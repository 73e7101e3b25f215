/*
 * Shows a bottom sheet listing provinces parsed from the JSON string held by AdmissionPlanJson, so
 * the user can pick one. onCreate binds the layout and builds the adapter, then starts an IO
 * coroutine where loadProvinces parses the list and hands it to the adapter on the main thread.
 * Tapping a row passes that province to the callback, stores its name in MMKV under "YK_PROVINCE"
 * and dismisses. The row equal to currentProvince is drawn selected and shows its ivSel mark.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.config2.AdmissionPlanJson
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.lb.data.ProvinceConfigBean
import com.lb.ykzyonline.databinding.PopPrivinceSelBinding
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mmkv.MMKV
import com.zj.tiankong.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProvinceSelPop(context: Context, val currentProvince: ProvinceConfigBean?, val call: (ProvinceConfigBean?) -> Unit) : BottomPopupView(context) {
    private lateinit var binding: PopPrivinceSelBinding
    private lateinit var adapter: BaseQuickAdapter<ProvinceConfigBean, QuickViewHolder>

    /**
     * Subclassing TypeToken keeps the generic List<ProvinceConfigBean> type at runtime, so Gson
     * can build a typed list.
     */
    class ProvinceListType : TypeToken<List<ProvinceConfigBean>>()

    /**
     * Parsing runs on the IO dispatcher it is launched on, and only submitList switches to Main
     * because it updates the RecyclerView; adapter must already be assigned.
     */
    private suspend fun loadProvinces() {
        var list = GsonUtils.fromJson<List<ProvinceConfigBean>>(AdmissionPlanJson.json, ProvinceListType().type)
        withContext(Dispatchers.Main) {

            adapter.submitList(list)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privince_sel
    }

    override fun getMaxHeight(): Int {
        // Caps the popup height at two thirds of the screen height.
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 2 / 3
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopPrivinceSelBinding.bind(this.popupImplView)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        adapter = object : BaseQuickAdapter<ProvinceConfigBean, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProvinceConfigBean?) {
                holder.getView<TextView>(R.id.tvProvince).apply {
                    text = item?.province
                    // Rows are matched to currentProvince by equality, so when it is null no
                    // non-null row is highlighted.
                    isSelected = currentProvince == item
                    setOnClickListener {
                        call(item)
                        // The callback runs first, then the chosen name is persisted, and the
                        // popup is dismissed last.
                        MMKV.defaultMMKV().encode("YK_PROVINCE", item?.province)
                        dismiss()
                    }
                }
                holder.getView<View>(R.id.ivSel).visibility = if (currentProvince == item) View.VISIBLE else View.GONE

            }

            override fun onCreateViewHolder(
                context: Context, parent: ViewGroup, viewType: Int
            ): QuickViewHolder {

                return QuickViewHolder(R.layout.item_province, parent)
            }

        }
        binding.rvCity.adapter = adapter

        // Launched only after adapter and binding are set, since loadProvinces submits to adapter.
        lifecycleScope.launch(Dispatchers.IO) {
            loadProvinces()

        }

    }

}
