/*
 * Shows one block of a drama's episode numbers in a six-column grid, with the current episode
 * highlighted and a badge on episodes past the free limit that are not unlocked. initView builds
 * the list of up to 30 numbers from startIndex. The adapter's bind step then colors each cell and
 * decides its badge from freeLimit, a stored override and unlockedIndexes. Tapping a cell writes
 * that number into the drama's index, opens playback through XgAppUtils and posts an EventBus
 * event.
 */
package com.lb.ykzyonline.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.BaseViewModel
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.databinding.FragmentDramaSelBinding
import com.lb.ykzyonline.util.XgAppUtils
import com.zj.tiankong.R
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class DramaSelFragment(
    val startIndex: Int,
    val selectedIndex: Int,
    private val unlockedIndexes: List<Int>?,
    val drama: DPDrama?
) :
    BaseMVVMFragment<BaseViewModel, FragmentDramaSelBinding>() {
    private var adapter: BaseQuickAdapter<String, RecyclerView.ViewHolder>?=null
    override fun initData() {
        // adapter stays null until initView assigns it, so this listener is attached only if
        // initView has already run. The episode number is read back from the tapped cell's text,
        // not derived from position.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val textView = view.findViewById<TextView>(R.id.id_tv_num)
            drama?.index=textView.text.toString().toInt()
            XgAppUtils.startActivity(context, drama)
            EventBus.getDefault().post(MessageEvent(14, true))
        }
    }
    // episodes above this number show the VIP badge
    private var freeLimit: Int = 3

    override fun initView() {
        if (drama == null) return
        val dramaList = mutableListOf<String>()

        val total = drama.total

        // Example: with total 40 and startIndex 31, 40 - 31 = 9 is under 30, so 0..9 adds 31
        // through 40. Otherwise exactly 30 numbers, startIndex to startIndex + 29, are added. If
        // startIndex exceeds total, the range is empty and the grid shows nothing.
        if (total - startIndex < 30) {
            for (i in 0..(total - startIndex)) {
                dramaList.add("${startIndex + i}")
            }
        } else {
            for (i in 0..29) {
                dramaList.add("${startIndex + i}")
            }
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 6)
        adapter = object :
            BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                context: Context,
                viewGroup: ViewGroup,
                i: Int
            ): QuickViewHolder {
                val inflate = LayoutInflater.from(context)
                    .inflate(R.layout.item_drama_sel, viewGroup, false)
                return QuickViewHolder(inflate)
            }

            @SuppressLint("ResourceAsColor")
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, data: String?) {
                if (data == null) return
                val datumView = viewHolder.itemView
                val textView = datumView.findViewById<TextView>(R.id.id_tv_num)
                val imageView = datumView.findViewById<ImageView>(R.id.id_iv_vip)
                textView.text = data
                // Cells hold strings, so the selected episode is found by comparing against
                // selectedIndex formatted as text.
                if (data == "$selectedIndex") {
                    textView.setTextColor(activity!!.getColor(R.color.cFD4040))
                } else {
                    textView.setTextColor(activity!!.getColor(R.color.common_text_normal))
                }
                val dataInt = data.toInt()

                // free / VIP badge
                if (MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0) != 0){
                    freeLimit=  MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0)
                }
                if (dataInt > freeLimit) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                }
                // An unlocked episode loses the badge even above freeLimit. A null list unlocks
                // nothing.
                if (unlockedIndexes?.contains(dataInt) == true) {
                    imageView.visibility = View.GONE // already unlocked
                }
            }
        }.apply { submitList(dramaList) }

        binding.recyclerView.adapter = adapter


    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDramaSelBinding {
        val inflate = FragmentDramaSelBinding.inflate(inflater)
        return inflate
    }

}
