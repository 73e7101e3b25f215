/*
 * Shows four single-choice lists in a bottom sheet, one RecyclerView per list, each filled by a
 * CommonAdapter built in onCreate from one of the lateinit lists. A row is drawn highlighted when
 * its index equals that list's position field. Tapping a row stores its index and redraws the
 * whole list. The four lists must be assigned before the popup is shown, because onCreate reads
 * them all. The confirm handler turns each position back into its string.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lb.ykzyonline.databinding.PopSchoolTypeBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.zj.tiankong.R

/**
 * Bottom sheet with four single-choice lists, which the caller assigns before showing it. Each list
 * keeps its chosen index in its own position field, and the confirm handler reads the four back.
 */
class SchoolTypePop(context: Context) : BottomPopupView(context) {

    interface SchoolTypeListener {

    }

    // no listener can be set, so this is always null
    val listener: SchoolTypeListener?
        get() = null

    /**
     * XPopup inflates this layout as popupImplView, which onCreate binds to PopSchoolTypeBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_school_type
    }

    private lateinit var binding: PopSchoolTypeBinding
    /**
     * Each list pairs with one position field (ts, edu, xz, major). Every position starts at 0, so
     * the first row of each list is highlighted on first display. A position outside its list's
     * range highlights no row.
     */
    lateinit var tsList: List<String>
    var tsPosition: Int = 0
    var xzPosition: Int = 0
    lateinit var eduList: List<String>
    lateinit var xzList: List<String>
    lateinit var majorList: List<String>
    var eduPosition: Int = 0
    var majorPosition: Int = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        // popupImplView already holds the inflated layout at this point, so the generated binding
        // can be attached to it directly.
        binding = PopSchoolTypeBinding.bind(popupImplView)
        binding.run {
            dialogClose.setOnClickListener { onResetClick(it) }
            cancel.setOnClickListener { onCancelClick(it) }
            confirm.setOnClickListener { onConfirmClick(it) }

            // Builds each row from item_pop_type, with the row's text in itemType and its
            // container in itemTypeCl.
            rvTs.adapter = object : CommonAdapter<String>(context, R.layout.item_pop_type, tsList) {

                override fun convert(holder: ViewHolder?, item: String?, position: Int) {
                    // The selected row gets color_ff6410 text, and every other row gets
                    // color_41475e.
                    holder?.setText(R.id.itemType, item)?.setTextColor(
                        R.id.itemType, resources.getColor(
                            if (tsPosition == position) R.color.color_ff6410 else R.color.color_41475e
                        )
                    )
                    // The background follows the same test: shape_ff6410_12 for the selected row,
                    // shape_f7f8fa_12 for the rest.
                    holder?.setBackgroundRes(
                        R.id.itemTypeCl,
                        if (tsPosition == position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12
                    )
                    // A full notifyDataSetChanged is needed because two rows change look at once.
                    // For example, with tsPosition at 0, tapping row 2 sets it to 2, and rebinding
                    // every row moves the highlight from row 0 to row 2.
                    holder?.setOnClickListener(R.id.itemTypeCl, View.OnClickListener {
                        tsPosition = position
                        notifyDataSetChanged()

                    })
                }

            }


            // Same pattern as the list above, driven by eduList and eduPosition.
            rvEdu.adapter = object : CommonAdapter<String>(context, R.layout.item_pop_type, eduList) {

                override fun convert(holder: ViewHolder?, item: String?, position: Int) {
                    holder?.setText(R.id.itemType, item)?.setTextColor(
                        R.id.itemType, resources.getColor(
                            if (eduPosition == position) R.color.color_ff6410 else R.color.color_41475e
                        )
                    )
                    holder?.setBackgroundRes(
                        R.id.itemTypeCl,
                        if (eduPosition == position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12
                    )
                    holder?.setOnClickListener(R.id.itemTypeCl, View.OnClickListener {
                        eduPosition = position
                        notifyDataSetChanged()

                    })
                }

            }


            // Same pattern, driven by xzList and xzPosition.
            rvXz.adapter = object : CommonAdapter<String>(context, R.layout.item_pop_type, xzList) {

                override fun convert(holder: ViewHolder?, item: String?, position: Int) {
                    holder?.setText(R.id.itemType, item)?.setTextColor(
                        R.id.itemType, resources.getColor(
                            if (xzPosition == position) R.color.color_ff6410 else R.color.color_41475e
                        )
                    )
                    holder?.setBackgroundRes(
                        R.id.itemTypeCl,
                        if (xzPosition == position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12
                    )
                    holder?.setOnClickListener(R.id.itemTypeCl, View.OnClickListener {
                        xzPosition = position
                        notifyDataSetChanged()

                    })
                }

            }


            // Same pattern, driven by majorList and majorPosition.
            rvMajor.adapter = object : CommonAdapter<String>(context, R.layout.item_pop_type, majorList) {

                override fun convert(holder: ViewHolder?, item: String?, position: Int) {
                    holder?.setText(R.id.itemType, item)?.setTextColor(
                        R.id.itemType, resources.getColor(
                            if (majorPosition == position) R.color.color_ff6410 else R.color.color_41475e
                        )
                    )
                    holder?.setBackgroundRes(
                        R.id.itemTypeCl,
                        if (majorPosition == position) R.drawable.shape_ff6410_12 else R.drawable.shape_f7f8fa_12
                    )
                    holder?.setOnClickListener(R.id.itemTypeCl, View.OnClickListener {
                        majorPosition = position
                        notifyDataSetChanged()

                    })
                }

            }
        }
    }

    private fun onResetClick(view: View) {
        // the listener is always null
        throw NullPointerException()
    }

    private fun onConfirmClick(view: View) {
        // Each lookup is bounds-checked, so an empty list or an out-of-range position gives an
        // empty string instead of an IndexOutOfBoundsException. For example, majorPosition 0 with
        // an empty majorList yields "".
        val ts = if (tsPosition in tsList.indices) tsList[tsPosition] else ""
        val edu = if (eduPosition in eduList.indices) eduList[eduPosition] else ""
        val xz = if (xzPosition in xzList.indices) xzList[xzPosition] else ""
        val major = if (majorPosition in majorList.indices) majorList[majorPosition] else ""
        // the listener is always null
        throw NullPointerException()
    }

    private fun onCancelClick(view: View) {
        // the listener is always null
        throw NullPointerException()
    }


}
