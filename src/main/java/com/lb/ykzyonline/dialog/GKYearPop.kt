/*
 * Shows every GKYearEnum entry as a row in a bottom sheet and marks the row equal to
 * currentProvince as selected. Tapping a row passes that entry to call and then closes the sheet,
 * and the close icon closes it without calling anything. The list is built once in onCreate from
 * the enum's declaration order, so rows always match the enum's full set of entries.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lb.ykzyonline.databinding.PopPrivinceSelBinding
import com.lb.ykzyonline.entity.GKYearEnum
import com.lxj.xpopup.core.BottomPopupView
import com.zj.tiankong.R

class GKYearPop(
    context: Context,
    val currentProvince: GKYearEnum?,
    val call: (GKYearEnum) -> (Unit)
) : BottomPopupView(context) {
    private lateinit var binding: PopPrivinceSelBinding
    override fun getImplLayoutId(): Int {
        return R.layout.pop_privince_sel
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is only available after super.onCreate() has inflated getImplLayoutId(),
        // so the binding cannot be created earlier.
        binding = PopPrivinceSelBinding.bind(popupImplView)
        binding.rvCity.adapter = object : BaseQuickAdapter<GKYearEnum, QuickViewHolder>(
            GKYearEnum.entries.toList()
        ) {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: GKYearEnum?) {
                // A null item leaves the recycled row's old text and selection untouched.
                if(item==null)return
                val tvYears=holder.getView<TextView>(R.id.tvYears)
                val clP=holder.getView<View>(R.id.clP)
                val tvCurrentGrade=holder.getView<TextView>(R.id.tvCurrentGrade)
                val tvCurrentDes=holder.getView<TextView>(R.id.tvCurrentDes)

                tvYears.text=item.yearString
                tvCurrentDes.text=item.currentDes
                tvCurrentGrade.text=item.currentGrade

                // The same comparison drives all four views so their selected-state styling stays
                // in step; with a null currentProvince no row is marked.
                tvYears.isSelected=item==currentProvince
                tvCurrentGrade.isSelected=item==currentProvince
                clP.isSelected=item==currentProvince
                tvCurrentDes.isSelected=item==currentProvince

                // The listener is reattached on every bind, so a recycled row always reports the
                // entry it currently shows, and call runs before the sheet is dismissed.
                holder.itemView.setOnClickListener {
                    call(item)
                    dismiss()
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_year,parent)
            }

        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
