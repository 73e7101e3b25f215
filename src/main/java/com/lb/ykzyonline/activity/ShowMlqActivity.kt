/*
 * Plays one fixed video in the layout's player view through an ExoPlayer instance built in
 * initView. initView makes the player, attaches it to the view and hands the URL to playMedia,
 * which wraps it in a progressive media source, then prepares and starts it. The nullable player
 * field is shared by the lifecycle callbacks: onPause pauses it, onResume plays it, and onDestroy
 * releases it and clears the field. onStart and onStop pass the same events on to the player view
 * itself.
 */
package com.lb.ykzyonline.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.ActivityShowMlqBinding

class ShowMlqActivity : BaseMVVMActivity<BaseViewModel, ActivityShowMlqBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShowMlqActivity::class.java))
        }
    }

    /**
     * Nullable so the ?. calls in playMedia and the lifecycle callbacks do nothing before initView
     * has run or after onDestroy.
     */
    private var  player: SimpleExoPlayer? = null

    class PlaybackStateListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {}
    }

    override fun createBinding(): ActivityShowMlqBinding {
        return  ActivityShowMlqBinding.inflate(layoutInflater)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        // A transparent shutter lets the view's own background show through until the first video
        // frame is drawn.
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        player = SimpleExoPlayer.Builder(this).build()
        binding.playerView.setPlayer(player)
        playMedia("https://appdata.example/video/intro_video.mp4")
    }

    override fun initData() {

    }

    private fun playMedia(url: String) {

        // DefaultDataSource picks a network or local reader from the URI scheme, so the same path
        // serves http(s) and file URIs.
        val mediaDataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(this)
        val mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(url))

        // Prepare the player with the source.
        player?.addListener(PlaybackStateListener())
        // setMediaSource replaces any earlier source, prepare starts loading it, and play makes
        // the player start as soon as enough is buffered.
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.play()
    }

    override fun onStart() {
        super.onStart()
        if (binding.playerView != null) {
            binding.playerView.onResume()
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.playerView != null) {
            binding.playerView.onPause()
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.play()
    }

    /**
     * Releasing frees the player's decoders; clearing the field turns any later ?. call into a
     * no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }
}
