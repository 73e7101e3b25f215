/*
 * Shows a full-screen update prompt with the version and description from an UpDateBean, and hides
 * the close icon when the update is forced. Tapping update tells the listener, then swaps the
 * update button for the progress area. Download progress reaches the bar through the companion's
 * static setProgress. The bar is registered there in onCreate and again on each attach, and
 * cleared on detach.
 */
package com.lb.ykzyonline.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.lb.data.UpDateBean
import com.lb.ykzyonline.databinding.PopUpdateBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zj.tiankong.R

@SuppressLint("ViewConstructor")
class UpdatePop(
    context: Context,
    val upDateBean: UpDateBean,
    val listener: UpdateListener
)  : FullScreenPopupView(context){

    /**
     * Bound in onCreate. The attach and detach hooks check isInitialized so they do nothing before
     * the views are bound.
     */
    private lateinit var binding: PopUpdateBinding

    /**
     * Holds the bar of the most recently shown popup while it is attached, so setProgress reaches
     * it without a reference to the popup. Before any onCreate or after detach it does nothing.
     */
    companion object ProgressUpdater {
        private var progressBar: ProgressBar? = null

        @JvmStatic
        fun setProgress(progress: Int) {
            // Posting runs the update on the bar's UI thread, so callers may report progress from
            // another thread. The null check is repeated inside the runnable because a detach
            // between post and run can clear the field.
            progressBar?.post {
                progressBar?.progress = progress
            }
        }
    }

    interface UpdateListener {
        fun onUpdate()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_update

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers the bar again when a popup instance that was already created is attached once
        // more.
        if (::binding.isInitialized) progressBar = binding.progressbar
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The identity check stops a detaching older popup from clearing the bar that a newer
        // popup registered.
        if (::binding.isInitialized && progressBar === binding.progressbar) progressBar = null
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopUpdateBinding.bind(popupImplView)
        // For example, version_no "2.1" shows as "V.2.1".
        binding.tvVersion.text = "V." + upDateBean.version_no
        binding.tvContent.text = upDateBean.update_description
        // With max 100, setProgress(45) fills 45 percent of the bar.
        binding.progressbar.max = 100
        progressBar = binding.progressbar
        // Only a value of 1 hides close, which leaves the update button as the only control. Any
        // other value shows close.
        if (upDateBean.is_force_update == 1) {
            binding.ivClose.visibility = View.GONE
        } else {
            binding.ivClose.visibility = View.VISIBLE
        }
        binding.tvUpdate.setOnClickListener { onUpdateClick() }
        binding.ivClose.setOnClickListener { onCancelClick() }
    }

    private fun onUpdateClick() {
        listener.onUpdate()
        // Hiding the button after the listener call stops repeat taps from firing onUpdate again.
        binding.tvUpdate.visibility = View.GONE
        binding.progressLin.visibility = View.VISIBLE
    }

    private fun onCancelClick() {
        listener.onCancel()
        dismiss()
    }
}
