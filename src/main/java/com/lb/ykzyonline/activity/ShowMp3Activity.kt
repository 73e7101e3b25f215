/*
 * Plays an audio file named in the launch intent with the platform MediaPlayer and shows elapsed
 * and total time with a progress bar. initView reads the UpLoadInfoBean extra, sets the title and
 * passes any path to loadAudio, which prepares the player asynchronously. The prepared callback
 * fills in the total time, sizes the bar in milliseconds, starts playback and launches
 * startProgressUpdate, which polls the position once a second. mediaPlayer and progressJob are
 * shared by loadAudio, the polling loop and onDestroy.
 */
package com.lb.ykzyonline.activity

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.data.UpLoadInfoBean
import com.lb.ykzyonline.databinding.ActivityShowMp3Binding
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ShowMp3Activity : BaseMVVMActivity<BaseViewModel, ActivityShowMp3Binding>() {
    companion object

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Formatted total length, set once the player reports it is prepared.
     */
    private var durationText: String = ""
    private var progressJob: Job? = null

    /**
     * Turns milliseconds into minutes:seconds and drops partial seconds, e.g. 125400 ms gives 125
     * s and "02:05". Minutes are not folded into hours, so 3725000 ms gives "62:05".
     */
    private fun formatTime(ms: Int): String {
        val s = (ms / 1000)
        val m = s / 60
        val ss = s % 60
        return String.format(Locale.getDefault(), "%02d:%02d", m, ss)
    }

    override fun createBinding(): ActivityShowMp3Binding {
        return ActivityShowMp3Binding.inflate(layoutInflater)
    }

    override fun initData() { }

    /**
     * Releases any earlier player and cancels its polling first, so only one player and one loop
     * exist at a time.
     */
    private fun loadAudio(filePath: String) {
        mediaPlayer?.release()
        mediaPlayer = null
        progressJob?.cancel()

        val player = MediaPlayer().apply {
            setDataSource(filePath)
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            setOnPreparedListener { mp ->
                val total = mp.duration
                durationText = formatTime(total)
                binding.tvTotal.text = durationText
                // Using milliseconds for max matches currentPosition, so the loop can set progress
                // directly. For example, a 180000 ms track gives max 180000.
                binding.progressBar.max = total
                binding.progressBar.progress = 0
                mp.start()
                startProgressUpdate()
            }
            setOnCompletionListener {
                // close the screen when playback ends
                finish()
            }
            // Returning false tells MediaPlayer the error was not handled, so it then calls the
            // completion listener, which finishes the screen.
            setOnErrorListener { _, what, extra ->
                // handle error
                LogUtils.e("Audio", "error=$what extra=$extra")
                false
            }
            // prepareAsync returns at once; playback only starts in the prepared listener above.
            prepareAsync()
        }
        mediaPlayer = player
    }

    private fun startProgressUpdate() {
        // lifecycleScope runs on the main thread, so the loop may touch views, and it is cancelled
        // when the activity is destroyed. delay is a cancellation point, and the isActive check
        // ends the loop.
        progressJob = lifecycleScope.launch {
            while (isActive) {
                mediaPlayer?.let {
                    val cur = it.currentPosition
                    binding.tvCurrent.text = formatTime(cur)
                    binding.progressBar.progress = cur
                }
                delay(1000)
            }
        }
    }

    /**
     * The job is cancelled before release so the loop never reads the position of a released
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        progressJob?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun initView() {
        // Uses the same "FILEINFO" key as ShowPictureActivity.start. If the extra is missing, the
        // title is empty and no audio is loaded.
        val upLoadInfo = intent.getSerializableExtra("FILEINFO") as UpLoadInfoBean?
        binding.titleBar.setTitle(upLoadInfo?.file_name ?: "")
        upLoadInfo?.file_path?.let { loadAudio(it) }
    }
}
