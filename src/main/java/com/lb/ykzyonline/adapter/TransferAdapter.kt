/*
 * Lists transfer history records in a RecyclerView, binding each HistoryBean's icon, name, size
 * and time into an ItemTransferBinding row. A tap on the whole row and a tap on its download
 * button both go through the same OnHistoryClickListener with the bound record. The adapter only
 * reads the list it is given and never edits it.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.data.displaySize
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemTransferBinding

class TransferAdapter

/**
 * 构造方法，接收历史记录列表和点击监听器
 * @param rankList 历史记录数据列表
 * @param onItemClickListener 点击事件监听（用于传递给宿主处理）
 */(
    private val rankList: List<HistoryBean>,
    private val onItemClickListener: OnHistoryClickListener
) : RecyclerView.Adapter<TransferAdapter.TransferHolder>() {
    /**
     * 点击事件回调接口
     */

    fun interface OnHistoryClickListener {
        /**
         * 点击历史记录项回调
         * @param history 被点击的历史记录数据
         */
        fun onHistoryClick(history: HistoryBean)
    }

    /**
     * ViewHolder 类，使用 ViewBinding 优化查找
     */
    inner class TransferHolder(val binding: ItemTransferBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    )

    /**
     * 创建ViewHolder，inflate布局并返回ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferHolder {
        val binding = ItemTransferBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false
        )
        return TransferHolder(binding)
    }

    /**
     * 绑定数据到ViewHolder，设置点击事件
     */
     override fun onBindViewHolder(holder: TransferHolder, position: Int) {
        // Each bind reassigns both click listeners with the current item, so a recycled row never
        // reports its previous record.
        val item = rankList.get(position)
        //设置文件图标
        GlideUtil.load(holder.itemView.context,item.logo, holder.binding.iconView)
        // 设置文件名称
        holder.binding.nameView.setText(item.name)
        // 设置文件大小
        holder.binding.sizeView.setText(item.displaySize)
        // 设置传输时间
        holder.binding.timeView.setText(item.create_time)

        // 整个item点击事件
        holder.binding.getRoot().setOnClickListener(View.OnClickListener { v: View? ->
            onItemClickListener.onHistoryClick(item)
        })

        // 下载按钮点击事件
        holder.binding.downView.setOnClickListener(View.OnClickListener { v: View? ->
            onItemClickListener.onHistoryClick(item)
        })
    }

    // The count comes straight from the list passed in, so that list must not change size unless
    // the adapter is notified.
    override fun getItemCount(): Int {
        return rankList.size
    }
}
