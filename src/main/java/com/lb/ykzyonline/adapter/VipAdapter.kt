/*
 * Shows VIP purchase plans in a RecyclerView, with one highlighted card at a time, and reports
 * taps through OnItemClickListener. The first bind sets the starting highlight. It is index 0 by
 * default. It becomes index 1 when a logged-out user sees a gameName of "SVIP_BANNER" or "自动备份",
 * or one containing "上传". It also becomes index 1 when the channel is "6034" or "6204", or when a
 * logged-in user is not VIP. A tap stores the new position, calls the listener and rebinds every
 * row.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config2.UserSession
import com.lb.data.VipInfoBean
import com.lb.util.ChannelUtils
import com.lb.ykzyonline.databinding.ItemVipBinding

class VipAdapter(
    private val vipList: List<VipInfoBean>,
    val gameName: String,
    private val onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<VipAdapter.VipViewHolder>() {
    /**
     * Index of the highlighted plan, compared against each row's position on every bind; starts at
     * 0.
     */
    private var selectedPosition = 0
    /**
     * Cleared by whichever auto-select rule fires first, so the move to index 1 happens only once.
     * Later binds therefore never override a selection the user made by tapping.
     */
    private var autoSelectPending = true

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class VipViewHolder(val binding: ItemVipBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VipViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            if (!UserSession.getInstance().isLogin() && (gameName == "SVIP_BANNER" || gameName == "自动备份" || gameName.contains("上传"))) {
                if (autoSelectPending) {
                    selectedPosition = 1
                    autoSelectPending = false
                }
            }
            if (ChannelUtils.getChannel() == "6034" || ChannelUtils.getChannel() == "6204") {
                if (autoSelectPending) {
                    selectedPosition = 1
                    autoSelectPending = false
                }
            }
            if (UserSession.getInstance().isLogin() && !UserSession.getInstance().isVip() && autoSelectPending) {
                selectedPosition = 1
                autoSelectPending = false
            }
            val bean = vipList[position]
            holder.binding.nameView.text = bean.name

            holder.binding.priceView.text = bean.show_price
            holder.binding.oldPriceView.text = "¥" + bean.original_price
            holder.binding.oldPriceView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.oldPriceView.paint.isAntiAlias = true
            holder.binding.descView.text = "¥" + bean.price + "元"
            // Index 1 always shows the "限时特惠" badge, whether or not it is the selected plan.
            if (position == 1) {
                holder.binding.contentView.text = "限时特惠"
                holder.binding.contentView.visibility = View.VISIBLE
            } else {
                holder.binding.contentView.visibility = View.GONE
            }
            // The card and its price line read the same comparison, so they are highlighted or
            // cleared together.
            holder.binding.rootLayout.isSelected = position == selectedPosition
            holder.binding.descView.isSelected = position == selectedPosition

            if (bean.desc.isNullOrEmpty()) {
                holder.binding.dayView.text = ""
            } else {
                holder.binding.dayView.text = bean.desc
            }
            holder.itemView.setOnClickListener {
                // The position captured at bind time becomes the selection. notifyDataSetChanged
                // then rebinds all rows, so the previously selected card loses its highlight.
                selectedPosition = position
                holder.binding.rootLayout.isSelected = position == selectedPosition
                holder.binding.descView.isSelected = position == selectedPosition
                onItemClickListener.onItemClick(position)
                notifyDataSetChanged()
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VipViewHolder {
        val binding = ItemVipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return vipList.size
    }
}
