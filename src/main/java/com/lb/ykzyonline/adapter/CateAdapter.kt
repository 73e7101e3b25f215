/*
 * Binds a fixed list of BannerData into rows. Each row shows an icon loaded through GlideUtil, the
 * name, and a size formatted by JinNiuStore.toHumanSize. A tap reports the item's resource_id. The
 * list is read-only here; the adapter never changes it.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.BannerData
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemTransferBinding
import com.lb.ykzyonline.util.JinNiuStore

class CateAdapter(
    private val rankList: List<BannerData>,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<CateAdapter.TransferHolder>() {

    interface OnItemClickListener {
        /**
         * The parameter named position receives data.resource_id, not a list index.
         */
        fun onItemClick(position: String)
    }

    override fun onBindViewHolder(holder: TransferHolder, position: Int) {
        val data = rankList[position]
        GlideUtil.load(holder.itemView.context,data.icon_url_py,holder.binding.iconView)
        holder.binding.nameView.text = data.name
        holder.binding.sizeView.text = JinNiuStore.toHumanSize(data.size)
        // The listener captures the whole item at bind time, so the click sends that item's
        // resource_id without looking up the position again.
        holder.binding.root.setOnClickListener {
            onItemClickListener.onItemClick(data.resource_id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferHolder {
        return TransferHolder(ItemTransferBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return rankList.size
    }
    // ViewHolder类，用于缓存View
    inner class TransferHolder(
        val binding: ItemTransferBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
