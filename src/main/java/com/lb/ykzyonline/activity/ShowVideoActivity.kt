/*
 * Plays one uploaded file's video and offers delete, download and info actions for it. start
 * passes the file bean as the "FILEINFO" extra, and initView reads it, builds the player, binds it
 * to the view and plays the file path. onPause and onResume pause and restart that player, and
 * onDestroy releases it. initData wires three buttons that all read the same fileInfo.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.PopupBuilderExt
import com.lb.basemodel.extension.showLongToast
import com.lb.data.UpLoadInfoBean
import com.lb.provider.ApiFactory
import com.lb.provider.BaseResponse
import com.lb.provider.flow.launchFlow
import com.lb.ykzyonline.databinding.ActivityShowVideoBinding
import com.lb.ykzyonline.dialog.UpInfoPop
import com.lb.ykzyonline.down.ApkDownloader
import com.lb.ykzyonline.util.JinNiuStore
import app.config2.UserSession

class ShowVideoActivity : BaseMVVMActivity<BaseViewModel, ActivityShowVideoBinding>() {
    /**
     * Created in initView and set back to null in onDestroy, so every use goes through safe calls.
     */
    var player: SimpleExoPlayer? = null
    private var fileInfo: UpLoadInfoBean? = null
    private var upInfoPop: UpInfoPop? = null

    override fun createBinding(): ActivityShowVideoBinding {
        return ActivityShowVideoBinding.inflate(layoutInflater)
    }

    /**
     * Wraps the URL in a progressive (single-file) media source, hands it to the player, then
     * prepares and starts playback; nothing happens while player is null.
     */
    fun playVideo(url: String) {
        //1.创建一个dataSourceFactory
        val dataSourceFactory = DefaultDataSource.Factory(this)
        //2.为每个视频创建一个合适的MediaSource实例
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(url))
        player?.addListener(PlaybackStateListener())
        //3.把播放场景给player
        player?.setMediaSource(mediaSource)
        //准备
        player?.prepare()
        //支持自动播放
        player?.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            player?.release() //释放资源
            player = null
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    /**
     * Restarts playback on every return to the foreground, undoing the pause from onPause.
     */
    override fun onResume() {
        super.onResume()
        player?.play()
    }

    override fun onStart() {
        super.onStart()
        binding.playerView?.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.playerView?.onPause()
    }

    override fun initView() {
        // A missing extra gives null, so the title falls back to empty and no video is played.
        this.fileInfo = this.intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        binding.titleBar.setTitle(this.fileInfo?.file_name ?: "")

        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        // The player must exist before playVideo runs, because playVideo only acts through
        // player?.
        player = SimpleExoPlayer.Builder(this).build()
        binding.playerView.player = player
        this.fileInfo?.file_path?.let { playVideo(it) }
    }

    override fun initData() {
        binding.tvDel.setOnClickListener {
            launchFlow(
                requestCall = {
                    val file = fileInfo ?: return@launchFlow BaseResponse()
                    ApiFactory.api.deleteFile(UserSession.getInstance().userId, file.id)
                },
                successBlock = {
                    showLongToast("删除成功")
                    this.finish()
                }
            )
        }
        binding.tvDown.setOnClickListener {
            // 没有后缀时默认按 apk 处理
            val fileName = this.fileInfo?.file_path?.substringAfterLast('.', "apk")?.lowercase()
            // Built only when both the file name and the extension are present; otherwise the lets
            // below skip the download.
            val localFile = this.fileInfo?.file_name?.let { name ->
                fileName?.let { JinNiuStore.filePath(name, it) }
            }
            // Creates the target's parent directories so the downloader can write into them.
            localFile?.parentFile?.mkdirs()
            localFile?.absolutePath?.let { path ->
                this.fileInfo?.file_path?.let { url ->
                    ApkDownloader.download(
                        url,
                        path,
                        onProgress = {},
                        onComplete = {
                            runOnUiThread {
                                showLongToast("下载成功：在系统文件夹中下载/JinNiu 中查看")
                            }
                        },
                        onError = { throwable ->
                            runOnUiThread {
                                showLongToast("下载失败：${throwable.message}")
                            }
                        }
                    )
                }
            }
        }
        binding.tvInfo.setOnClickListener {
            fileInfo?.let { showInfoPop(it) }
        }
    }

    /**
     * 显示文件信息
     */
    fun showInfoPop(bean: UpLoadInfoBean) {
        // Returns early while a popup is still showing, so repeated taps don't stack popups.
        if (upInfoPop != null && this.upInfoPop!!.isShow) {
            return
        }
        upInfoPop = UpInfoPop(this, bean)//动态生成
        PopupBuilderExt.builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(upInfoPop)
            .show()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, fileInfo: UpLoadInfoBean) {
            // The key must match the one read in initView.
            val intent = Intent(context, ShowVideoActivity::class.java)
            intent.putExtra("FILEINFO", fileInfo)
            context.startActivity(intent)
        }
    }

}
