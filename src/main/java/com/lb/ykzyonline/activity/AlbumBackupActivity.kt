/*
 * Lets the user pick which photo albums to back up, shows backup progress, and lists finished
 * uploads in a horizontal row. Choices live in two places. Checkbox flags are stored in MMKV under
 * ISVIDEOCHECK and ISALLSELECT, and the set of selected bucket names is kept through
 * AlbumSelection, which each group toggle reads, changes and saves back. initView restores the
 * checkbox state, asks the view model for backed-up files and, while the activity is started,
 * merges three transfer DAO flows into the status text. The start button either enqueues a unique
 * AutoScanWorker job or cancels backups, depending on whether the DAO reports running transfers,
 * and then watches that job to reset the button label.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.extension.showLongToast
import com.lb.data.UpLoadInfoBean
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.adapter.BackHisAdapter
import com.lb.ykzyonline.backup.AlbumSelection
import com.lb.ykzyonline.backup.AutoScanWorker
import com.lb.ykzyonline.backup.BackupScheduler
import com.lb.ykzyonline.backup.queryBucketInfo
import com.lb.ykzyonline.databinding.ActivityAlbumBackupBinding
import com.lb.ykzyonline.viewmodel.MainViewModel
import app.config2.UserSession
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * MainViewModel supplies loadBackFiles and backFileEvent, and binding is the layout inflated by
 * createBinding.
 */
class AlbumBackupActivity : BaseMVVMActivity<MainViewModel,ActivityAlbumBackupBinding>() {
    /**
     * Replaced with a new adapter on every non-empty backFileEvent emission, and stays null until
     * the first one.
     */
    var adapter: BackHisAdapter? = null
    companion object {
        @JvmStatic fun start(context: Context) {
            context.startActivity(Intent(context, AlbumBackupActivity::class.java)) }
    }

    override fun createBinding(): ActivityAlbumBackupBinding {
        return ActivityAlbumBackupBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivVideoCheck.isSelected = MMKVUtils.getBool("ISVIDEOCHECK", false)
        val selectAll = MMKVUtils.getBool("ISALLSELECT", false)
        // Camera, chat and QQ ticks have no stored flag of their own, so after a restart they come
        // back only through ISALLSELECT.
        if (selectAll) {
            binding.ivCameraCheck.isSelected = true
            binding.ivQqCheck.isSelected = true
            binding.ivWechatCheck.isSelected = true
            binding.ivImgCheck.isSelected = true
        }
        viewModel?.loadBackFiles()
        // Null emissions change nothing, and an empty list hides the finished panel without
        // touching the old adapter.
        viewModel?.backFileEvent?.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    binding.clFinish.visibility = View.VISIBLE
                    setBackupList(it as MutableList<UpLoadInfoBean>)
                } else {
                    binding.clFinish.visibility = View.GONE
                }
            } }
        // launchWhenStarted suspends collection below STARTED. combine re-runs whenever any of the
        // three flows emits, using the latest value of each, and collect() only drives it. For
        // example, finished 3 and remaining 5 gives "完成 3 项,还剩 5 个".
        lifecycleScope.launchWhenStarted {
            val dao = MyApplication.instance.db.getTransferDao()
            combine(dao.flowCompleted(), dao.flowRemaining(), dao.flowRunning()) { finished, remaining, list ->
                val isRunning = list.isNotEmpty()

                withContext(Dispatchers.Main) {
                    binding.tvStartTransfer.text =  if (isRunning) "备份中" else "开始备份"
                    binding.tvStatus.text = "完成 $finished 项,还剩 $remaining 个"
                }
            }.collect()
        }

        // Counts and cover images are loaded once here and are not refreshed by later backups.
        updateCounts()
    }

    override fun initData() {
        // The start button goes to onSelectAllClick, which both selects everything and switches
        // between starting and cancelling.
        binding.tvStartTransfer.setOnClickListener(this::onSelectAllClick)
        binding.ivVideoCheck.setOnClickListener(this::onVideoBackupClick)
        binding.ivCameraCheck.setOnClickListener(this::onPhotoBackupClick)
        binding.ivWechatCheck.setOnClickListener(this::onWeixinBackupClick)
        binding.ivQqCheck.setOnClickListener(this::onQqBackupClick)
        binding.tvAll.setOnClickListener(this::onSelectAllBackupClick)
        binding.ivImgCheck.setOnClickListener(this::onImgBackupClick)
        binding.tvFinishBackup.setOnClickListener(this::onBackListClick)
    }

    /**
     * This handles the start button. It ticks all four groups and saves every album as selected, then starts a backup if no transfer
     * is running and cancels the backups if one is.
     */
    private fun onSelectAllClick(view: View) {
        binding.ivImgCheck.setSelected(true)
        binding.ivCameraCheck.setSelected(true)
        binding.ivWechatCheck.setSelected(true)
        binding.ivQqCheck.setSelected(true)
        MMKVUtils.put("ISALLSELECT",true)
        AlbumSelection.saveSelectedBuckets(this,AlbumSelection.loadBucketNames(this))
        lifecycleScope.launch(Dispatchers.IO) {
            // The DAO is read on the IO dispatcher, and any running row means a backup is in
            // progress, so the tap cancels instead.
            val taskRunning = MyApplication.instance.db.getTransferDao().getRunning().isNotEmpty()
            if (!taskRunning) {
                // Set before scheduleAutoBackup, which returns early when auto_enabled is false.
                MMKVUtils.put("auto_enabled", true)
                withContext(Dispatchers.Main) {
                    binding.tvStartTransfer.text = "暂停备份"
                }
                scheduleAutoBackup()
            }else {
                // Cancelling leaves auto_enabled true, so the next tap with nothing running
                // schedules again.
                BackupScheduler.cancelBackups(this@AlbumBackupActivity)
                withContext(Dispatchers.Main) {
                    binding.tvStartTransfer.text = "开始备份"
                }
            }
        }
    }

    private fun onVideoBackupClick(view: View) {
        // Non-VIP users get no toggle and no stored change; the tap opens VipActivity instead.
        if (UserSession.getInstance().isVip()) {
            binding.ivVideoCheck.setSelected(!binding.ivVideoCheck.isSelected)
            MMKVUtils.put("ISVIDEOCHECK",binding.ivVideoCheck.isSelected)
            if (binding.ivVideoCheck.isSelected) {
                BackupScheduler.scheduleVideoBackup(this)
                showLongToast("视频备份已开启")
            }else {
                // Cancels only the unique work named video_backup; the image backup job is left
                // alone.
                WorkManager.getInstance(this).cancelUniqueWork("video_backup")
                showLongToast("视频备份已关闭")
            }
        }else {
            VipActivity.start(this,"自动备份")
        }
    }

    private fun onPhotoBackupClick(view: View) {
        binding.ivCameraCheck.setSelected(!binding.ivCameraCheck.isSelected)
        // Read, modify, save: if the saved set holds a camera bucket and one other album,
        // unticking camera leaves just the other album.
        val set: MutableSet<String> = AlbumSelection.getSelectedBuckets(this).toMutableSet()
        if (binding.ivCameraCheck.isSelected)
            set.addAll(AlbumSelection.cameraBuckets)
        else
            set.removeAll(AlbumSelection.cameraBuckets)
        AlbumSelection.saveSelectedBuckets(this,set)
    }
    private fun onWeixinBackupClick(view: View) {
        binding.ivWechatCheck.setSelected(!binding.ivWechatCheck.isSelected)
        val set: MutableSet<String> = AlbumSelection.getSelectedBuckets(this).toMutableSet()
        if (binding.ivWechatCheck.isSelected)
            set.addAll(AlbumSelection.chatBuckets)
        else
            set.removeAll(AlbumSelection.chatBuckets)
        AlbumSelection.saveSelectedBuckets(this,set)
    }
    private fun onQqBackupClick(view: View) {
        binding.ivQqCheck.setSelected(!binding.ivQqCheck.isSelected)
        val set: MutableSet<String> = AlbumSelection.getSelectedBuckets(this).toMutableSet()
        if (binding.ivQqCheck.isSelected)
            set.addAll(AlbumSelection.qqBuckets)
        else
            set.removeAll(AlbumSelection.qqBuckets)
        AlbumSelection.saveSelectedBuckets(this,set)
    }
    /**
     * Ticks the camera, chat and QQ boxes but leaves the image box unchanged, while still saving
     * every known bucket name as selected.
     */
    private fun onSelectAllBackupClick(view: View) {
        MMKVUtils.put("ISALLSELECT",true)
        binding.ivCameraCheck.isSelected = true
        binding.ivWechatCheck.isSelected = true
        binding.ivQqCheck.isSelected = true
        AlbumSelection.saveSelectedBuckets(this,AlbumSelection.loadBucketNames(this))
    }
    private fun onImgBackupClick(view: View) {
        binding.ivImgCheck.isSelected = !binding.ivImgCheck.isSelected
        // ISALLSELECT follows the image box. Unticking it clears the whole saved set, including
        // buckets chosen through the group toggles, whose ticks stay as they were.
        MMKVUtils.put("ISALLSELECT",binding.ivImgCheck.isSelected)
        val set: Set<String> = AlbumSelection.loadBucketNames(this)
        AlbumSelection.saveSelectedBuckets(this,
            if (!binding.ivImgCheck.isSelected) emptySet() else set)
    }
    private fun onBackListClick(view: View) {
        BackListActivity.start(this)
    }

    private fun setBackupList(list: List<UpLoadInfoBean>?) {
        // A new layout manager and adapter are installed on every call rather than updating the
        // old list.
        binding.rlFinish.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        // Inside the listener, it is the list passed in, so positions index the same data the
        // adapter was built from.
        adapter = list?.let { BackHisAdapter(it.toMutableList(),object :BackHisAdapter.OnItemClickListener {
            override fun onItemClick(viewId: Int, position: Int) {
                // A path with no dot falls back to "apk" and opens UpRecordActivity. For example,
                // "dir/a.JPG" becomes "jpg" and opens ShowPictureActivity.
                val suffix = it[position].file_path.substringAfterLast('.',"apk").lowercase(Locale.ROOT)
                when(suffix) {
                    "bmp","gif","jpg","png","jpeg","webp" -> ShowPictureActivity.start(this@AlbumBackupActivity,it[position])
                    "mp4" -> ShowVideoActivity.start(this@AlbumBackupActivity,it[position])
                    else -> UpRecordActivity.start(this@AlbumBackupActivity,it[position])
                }
            } }) }

        binding.rlFinish.setAdapter(adapter)
        adapter?.notifyDataSetChanged()
    }
    private fun updateCounts() {
        // Each query returns a count and a coverUri for one bucket name, which feed the label and
        // the Glide cover below.
        val cameraInfo = queryBucketInfo(this, "Camera")
        val wechatInfo     = queryBucketInfo(this, "Weixin")
        val qqInfo      = queryBucketInfo(this, "QQ")

        binding.tvCameraCount.text = "共${cameraInfo.count} 张"
        binding.tvWechatCount.text = "共${wechatInfo.count} 张"
        binding.tvQqCount.text = "共${qqInfo.count} 张"

        Glide.with(this).load(cameraInfo.coverUri).into(binding.imgCamera)
        Glide.with(this).load(wechatInfo.coverUri).into(binding.imgWechat)
        Glide.with(this).load(qqInfo.coverUri).into(binding.imgQq)
    }
    private fun scheduleAutoBackup() {
        // Defaults to true here, so the job is skipped only when the flag was explicitly stored as
        // false.
        if (!MMKVUtils.getBool("auto_enabled", true)) return
        // Runs only on an unmetered network; charging is not required.
        val scanWork = OneTimeWorkRequest.Builder(AutoScanWorker::class.java)
            .setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresCharging(false)
                .build())
            .build()

        // REPLACE cancels any pending or running auto_backup job before enqueuing this one, so
        // repeated taps never stack scans.
        WorkManager.getInstance(this).enqueueUniqueWork("auto_backup", ExistingWorkPolicy.REPLACE,  scanWork)

        // LiveData must be observed on the main thread. The observer is bound to this activity's
        // lifecycle, and each call adds another observer for the new request id.
        lifecycleScope.launch(Dispatchers.Main) {
            WorkManager.getInstance(this@AlbumBackupActivity)
                .getWorkInfoByIdLiveData(scanWork.id)
                .observe(this@AlbumBackupActivity, Observer { info ->
                    if (info != null && info.state.isFinished) {
                        // has_new comes from the worker's output, and a missing key reads as
                        // false.
                        val hasNewData = info.outputData.getBoolean("has_new", false)
                        if (hasNewData) {
                            binding.tvStartTransfer.text = "暂停备份"
                        } else {
                            // 没有新文件，直接复位按钮
                            showLongToast("备份完成")
                            binding.tvStartTransfer.text = "开始备份"
                        }
                    }
                })
        }
    }

}
