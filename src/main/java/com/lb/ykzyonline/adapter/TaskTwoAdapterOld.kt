/*
 * Shows download tasks in a RecyclerView, one item_task row per DownloadTask, with logo, name,
 * progress bar, toggle button and a status line. A full bind sets the logo, name, bar and click
 * listeners, then calls refreshStatus. A bind that carries any payload calls only refreshStatus,
 * so the status text and SVIP views update while the logo, name and bar stay as they were.
 * refreshStatus formats sizes and speed and picks the SVIP banner text from UserSession and the
 * downloaded total in DownloadPrefs. It ends by calling updateAccelerationViews, which sets the
 * final visibility of the shine image and the banner.
 */
package com.lb.ykzyonline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lb.util.ChannelUtils
import com.lb.util.GlideUtil
import com.lb.ykzyonline.down.DownloadPrefs
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.util.ProgressColors
import com.lb.ykzyonline.weight.RoundedProgressBar
import com.zj.tiankong.R
import app.config2.UserSession

/**
 * Item identity and content comparison are delegated to TaskAdapter.Diff.
 */
class TaskTwoAdapterOld :
    ListAdapter<DownloadTask, TaskTwoAdapterOld.Holder>(TaskAdapter.Diff) {

    /**
     * All three callbacks are lateinit and are read on every full bind, so they must be assigned
     * before the first row binds, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onToggleListener: (DownloadTask, Int) -> Unit
    lateinit var onClickListener: (DownloadTask, Int) -> Unit
    lateinit var onLongClickListener: (DownloadTask, Int) -> Unit

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, onToggleListener, onClickListener, onLongClickListener)
    }

    override fun onBindViewHolder(
        holder: Holder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; any payload, whatever it holds, takes the
        // light path that only rewrites the status text and SVIP views.
        if (payloads.isEmpty()) {
            val item = getItem(position)
            holder.bind(item, position, onToggleListener, onClickListener, onLongClickListener)
        } else {
            val item = getItem(position)
            holder.refreshStatus(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_task, parent, false)
        )
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {

        val ivLogo: ImageView = itemView.findViewById(R.id.ivLogo)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
        val tv_svip: TextView = itemView.findViewById(R.id.tv_svip)
        val progressBar: RoundedProgressBar = itemView.findViewById(R.id.progressBar)
        val btnToggle: ImageView = itemView.findViewById(R.id.btnToggle)
        val ivShine: ImageView = itemView.findViewById(R.id.ivShine)
        val ivPlane: ImageView = itemView.findViewById(R.id.ivPlane)

        fun bind(
            d: DownloadTask,
            position: Int,
            onToggle: (DownloadTask, Int) -> Unit,
            onClick: (DownloadTask, Int) -> Unit,
            onLongClick: (DownloadTask, Int) -> Unit
        ) {
            GlideUtil.load(itemView.context, d.getLogo(), ivLogo)
            tvName.text = d.getName()
            // The bar never drops below 5, so a task that has just started still shows a sliver:
            // progress 2 is drawn as 5, while 40 stays 40.
            val progress = if (d.getProgress() < 5) 5 else d.getProgress()
            progressBar.setProgress(progress)

            if ((UserSession.getInstance().isVip())) {
                progressBar.setProgressColor(ProgressColors.getVipColors())
            } else {
                progressBar.setProgressColor(ProgressColors.getNormal())
            }

            // Status 1 shows the pause icon; every other status shows play.
            btnToggle.setImageResource(
                if (d.getStatus()== 1) R.drawable.ic_down_pause else R.drawable.ic_down_play
            )
            // The listeners read the holder's current adapter position when they fire. A
            // payload-only refresh does not rebind them.
            btnToggle.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) onToggle(d, pos)
            }

            itemView.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) onClick(d, pos)
            }

            itemView.setOnLongClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) onLongClick(d, pos)
                true
            }

            refreshStatus(d)
        }

        fun refreshStatus(d: DownloadTask) {
            // Units are 1024-based: 524,288 B/s gives speedMb 0.5, which is below 1.0, so the text
            // is "512.0 KB/s", while 2,097,152 B/s gives "2.00 MB/s".
            val curMb = d.getCurrentBytes() / (1024.0 * 1024)
            val totMb = d.getTotalBytes() / (1024.0 * 1024)
            val speedKb = (d.getSpeedBps()) / 1024.0
            val kbStr: String
            val speedMb = (d.getSpeedBps()) / (1024.0 * 1024)
            kbStr = if (speedMb < 1.0) {
                String.format("%.1f KB/s", speedKb)
            } else String.format("%.2f MB/s", speedMb)
            // Only statuses 1, 2 and 4 have their own text; any other value falls through to the
            // waiting text.
            when (d.getStatus()) {
                1 -> {
                    tvInfo.text = String.format("%.2f MB / %.2f MB   %s", curMb, totMb, kbStr)
                }

                2 -> {
                    tvInfo.text = "已完成"
                }

                4 -> {
                    tvInfo.text = String.format("已暂停   %.2f MB / %.2f MB", curMb, totMb)
                }

                else -> tvInfo.text = "等待"
            }
            //未开通vip
            val mSignCount =
                (UserSession.getInstance().getUserInfo().sign_count) * 100
            // sign_count times 100 is compared with the MB downloaded so far. With sign_count 3
            // (300) and 250 MB used, a non-VIP gets the trial text. At exactly 300 neither text
            // branch runs, the old text stays, and the visibility check below hides the banner.
            val download = DownloadPrefs
            val mDownloadMb = download.getCurrencyBytes() / (1024 * 1024)
            if (!UserSession.getInstance().isVip()
                && mSignCount > mDownloadMb
            ) {
                tv_svip.text = "SVIP加速试用中"
            }
            if (!UserSession.getInstance().isVip()
                && mSignCount < mDownloadMb
            ) {
                tv_svip.text = ""
            }
            //已开通vip
            if ((UserSession.getInstance().isVip())) {
                tv_svip.visibility = View.VISIBLE
            } else {
                if (mSignCount > mDownloadMb) {
                    tv_svip.visibility = View.VISIBLE
                } else {
                    tv_svip.visibility = View.GONE
                }
            }
            //超级SVIP和加量的VIP判断
            var vipCount = (UserSession.getInstance().getUserInfo().vip_count).takeIf { it > 0 } ?: 1
            var mAmountBytesVip : Long
            // The quota is vip_count, or 1 if it is not positive, times 1536 MiB, so vip_count 2
            // gives 3,221,225,472 bytes. Channel "6202" raises it by a third, e.g. 1536 MiB
            // becomes 2048 MiB.
            mAmountBytesVip = vipCount * 1536L * 1024 * 1024       //已开通vip可下载流量
            if(ChannelUtils.getChannel().equals("6202")){
                mAmountBytesVip = mAmountBytesVip * 4 / 3
            }

            // A VIP who is not a super VIP and has used up the quota gets the upgrade text. It is
            // assigned after the trial text, so it replaces it.
            if((UserSession.getInstance().isVip())
                && download.getCurrencyBytes() >= mAmountBytesVip && !(UserSession.getInstance().isSuperVip())
            ){
                tv_svip.text = "高速流量已用完，请升级SVIP"
            }
            //已开通超级svip
            if (UserSession.getInstance().isSuperVip()) {
                tv_svip.text = "SVIP超级加速中"
            }

            // It is called last because it shows or hides tv_svip again, overriding the visibility
            // chosen above.
            updateAccelerationViews(d)
        }


        /**
         * Recomputes the same sign-count and download figures as refreshStatus. It shows the shine
         * image and banner only for a task in status 1 whose progress is between 1 and 99.
         */
        fun updateAccelerationViews(d: DownloadTask) {
            val mSignCount = (UserSession.getInstance().getUserInfo().sign_count) * 100
            val download = DownloadPrefs
            val mDownloadMb = download.getCurrencyBytes() / (1024 * 1024)

            // Progress 0 and 100 are excluded, so a task at its very start or end never shows the
            // effect.
            val isVipLoading = (UserSession.getInstance().isVip()
                    && d.getStatus()==1
                    && d.getProgress() in 1..99)

            val isNotVipHighCurrencyUsed = (!UserSession.getInstance().isVip()
                    && mSignCount > mDownloadMb
                    && d.getStatus()==1
                    && d.getProgress() in 1..99)

            if (isVipLoading||isNotVipHighCurrencyUsed ) {
                Glide.with(ivShine.context).d().G0(R.drawable.ic_loading_gif)
                    .diskCacheStrategy(DiskCacheStrategy.d)
                    .into(ivShine)

                var mAmountBytesVip : Long
                // For channel "6202" the formula here is the VIP bytes plus sign_count × 400 MiB,
                // all divided by 3. With vip_count 1 and sign_count 0 that gives 512 MiB.
                mAmountBytesVip = ((UserSession.getInstance().getUserInfo().vip_count).takeIf { it > 0 } ?: 1) * 1536L * 1024 * 1024
                if(ChannelUtils.getChannel().equals("6202")){
                    mAmountBytesVip+=UserSession.getInstance().getUserInfo()
                        .sign_count * 100L * 1024 * 1024 * 2 * 2
                    mAmountBytesVip/=3
                }

                if (!(UserSession.getInstance().isVip())
                    && mSignCount > mDownloadMb){
                    ivShine.visibility = View.VISIBLE
                    tv_svip.visibility = View.VISIBLE
                }else{
                    ivShine.visibility = View.GONE
                    tv_svip.visibility = View.GONE
                }
                // This check runs after the one above and sets both views again, so its result is
                // the one that stays. Both are hidden once DownloadPrefs' total bytes reach the
                // limit plus sign_count × 100 MiB for a user who is not a super VIP; otherwise
                // both are shown.
                if(download.getTotalBytes() >=(mAmountBytesVip + (UserSession.getInstance().getUserInfo()
                        .sign_count * 100L * 1024 * 1024))  && !(UserSession.getInstance().isSuperVip()) ){
                    ivShine.visibility = View.GONE
                    tv_svip.visibility = View.GONE
                }else{
                    ivShine.visibility = View.VISIBLE
                    tv_svip.visibility = View.VISIBLE
                }
            } else {
                // Any task that does not count as loading hides both views, which also clears what
                // a recycled row showed for its previous task.
                ivShine.visibility = View.GONE
                tv_svip.visibility = View.GONE
            }
        }


    }


}
