/*
 * Binds BannerData entries into item_transfer rows through BaseQuickAdapter with data binding,
 * showing the icon, the name and a readable size from JinNiuStore.toHumanSize. A tap hands the
 * item and its index to the optional BannerClickListener.
 */
package com.lb.ykzyonline.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lb.data.BannerData
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemTransferBinding
import com.lb.ykzyonline.util.JinNiuStore
import com.zj.tiankong.R

class TabFragListAdapter(list: MutableList<BannerData>, private var position: Int, val listener: BannerClickListener?) :
    BaseQuickAdapter<BannerData, DataBindingHolder<ItemTransferBinding>>(list) {
    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemTransferBinding>,
        index: Int,
        item: BannerData?
    ) {
        // A null entry returns before any view is touched.
        if (item == null) {
            return
        }
        val binding = holder.binding
        val icon_url_py = item.icon_url_py
        // The GIF check is a case-sensitive suffix test, so a URL ending in .GIF, or with a query
        // string after .gif, takes the static load path.
        if (icon_url_py != null && icon_url_py.endsWith(".gif")) {
            GlideUtil.loadGif(context, item.icon_url_py, binding.iconView, 7)
        } else {
            GlideUtil.load(context, item.icon_url_py, binding.iconView)
        }
        binding.nameView.text = item.name
        binding.sizeView.text = JinNiuStore.toHumanSize(item.size)
        // With a null listener the click is silently ignored.
        holder.itemView.setOnClickListener {
            listener?.onClick(item, index)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemTransferBinding> {
        val holder: DataBindingHolder<ItemTransferBinding> =
            DataBindingHolder(R.layout.item_transfer, parent)
        return holder
    }

    interface BannerClickListener {
        fun onClick(bannerData: BannerData, position: Int)
    }
}
