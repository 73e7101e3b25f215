/*
 * Drives a youth Banner carousel of BannerData pages. It starts from an empty list, which
 * updateBanners later replaces through the library's setDatas. Each page shows a background image
 * and an icon loaded via GlideUtil.loadCircular, plus the name and a size text from
 * JinNiuStore.toHumanSize. A tap reports the page's resource_id and position to
 * OnBannerClickListener.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.BannerData
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.ItemBannerBinding
import com.lb.ykzyonline.util.JinNiuStore
import com.youth.banner.adapter.BannerAdapter

class HomeCateBannerAdapter(
    private val onItemClickListener: OnBannerClickListener
) :BannerAdapter<BannerData, HomeCateBannerAdapter.HomeBannerHolder>(ArrayList()) {

    interface OnBannerClickListener {
        fun onBannerClick(resourceId: String, position: Int)
    }

    inner class HomeBannerHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeBannerHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeBannerHolder(binding)
    }

    override fun onBindView(holder: HomeBannerHolder, data: BannerData, position: Int, size: Int) {
        // Both images go through the same loader with 12 as its last argument, so the background
        // and the icon get the same treatment.
        GlideUtil.loadCircular(holder.binding.ivBg.context, data.banner_img, holder.binding.ivBg, 12)
        GlideUtil.loadCircular(holder.binding.ivIcon.context, data.icon_url_py, holder.binding.ivIcon, 12)
        holder.binding.tvName.text = data.name
        holder.binding.tvSize.text = JinNiuStore.toHumanSize(data.size)
        holder.binding.root.setOnClickListener {
            onItemClickListener.onBannerClick(data.resource_id, position)
        }
    }

    fun updateBanners(newList: List<BannerData>) {
        setDatas(newList)
    }

}
