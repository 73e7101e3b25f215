/*
 * Shows one drama episode in a video player with a favourite toggle, built on BaseMVVMFragment
 * with a view binding. newInstance packs the drama id, episode index, title, cover and like flag
 * into arguments, and initView reads them back, sets up the player and sets the favourite icon.
 * Each time the fragment becomes visible, it requests drama info with the session token and, on
 * success, sets the player URL and starts playback. Lifecycle callbacks pause, resume and release
 * the current player. A favourite click calls the like endpoint and flips the icon only after the
 * request succeeds.
 */
package com.lb.ykzyonline.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.BaseViewModel
import com.lb.data.DramaInfo
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.databinding.FragmentDramaDetailBinding
import com.zj.tiankong.R
import app.config.AdConfig
import app.config2.UserSession

class DramaDetailFragment : BaseMVVMFragment<BaseViewModel, FragmentDramaDetailBinding>() {

    companion object {
        /**
         * initView reads these values back by the same string keys, so both sides must use the
         * same keys. The title, cover and like flag may be null.
         */
        fun newInstance(
            id: Long,
            index: Int,
            islike: String?,
            title: String?,
            coverImage: String?
        ): DramaDetailFragment {
            return DramaDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                    putInt("index", index)
                    putInt("index", index)
                    putString("title", title)
                    putString("coverImage", coverImage)
                    putString("is_like", islike)
                }
            }
        }
    }

    private var dramaId = 0L
    private var index = 0

    /**
     * Starts at 3 and is replaced in initView by the value stored under KV_KEY_UnlockIndexMap when
     * that value is non-zero.
     */
    private var unlockIndex = 3
    private val unlockOptions = AdConfig.integers

    /**
     * Flips only after a successful like request. True means the next success shows the active icon.
     */
    private var isLike = true
    /**
     * Raw like flag from the arguments; "1" marks the episode as already liked.
     */
    private var islike: String? = "0"

    private var priceText = "0.01元"
    private var trialText = "1小时SVIP试用"
    var title: String? = ""
    var coverImage: String? = ""
    override fun initView() {
        arguments?.run {
            dramaId = getLong("id")
            index = getInt("index")
            islike = getString("is_like")
            title = getString("title")
            coverImage = getString("coverImage")
        }
        // The value is the inverse of islike. A liked episode ("1") starts with isLike false, so
        // the first successful click shows the inactive icon.
        isLike = islike != "1"
        // 0 is used as the default when no value is stored, so a stored 0 keeps the default of 3.
        if (MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0) != 0) {
            unlockIndex = MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0);
        }

        // 返回按钮
        binding.player.getTitleTextView().setVisibility(View.GONE);//标题
        binding.player.getBackButton().setVisibility(View.GONE);//顶部返回按钮
        binding.player.setPlayPosition(index);

        binding.player.isReleaseWhenLossAudio = false


        // 收藏按钮
         var  ivCollect : ImageView=binding.player.findViewById(R.id.id_iv_sc);
        ivCollect.setOnClickListener {
            onFavoriteClick(ivCollect,it)
        }
        // A null flag leaves the layout's own icon in place; any non-null value other than "1"
        // shows the inactive icon.
        if (islike != null) {
            when (islike){
                "1"->{
                    ivCollect.setImageResource(R.drawable.ic_sc_act)
                }
                else->{
                    ivCollect.setImageResource(R.drawable.ic_sc_no)
                }
            }
        }
    }

    override fun initData() {
    }
    private fun onFavoriteClick(iv_collect :ImageView,view: View) {

        // getToken() is asserted non-null with !!, so this throws when the session has no token.
        // The icon changes only in successBlock, so a failed request leaves both the icon and
        // isLike unchanged.
        launchFlow(
            requestCall = {
                ApiFactory.getApi().getlikeView(UserSession.getInstance().getToken()!!, dramaId,
                    index)
            },
            successBlock = {
                if (isLike) {
                    isLike = false
                    iv_collect.setImageResource(R.drawable.ic_sc_act)
                } else {
                    isLike = true
                    iv_collect.setImageResource(R.drawable.ic_sc_no)
                }
            }
        )
    }
    /**
     * Drama info is requested again each time the fragment becomes visible, and setupPlayer calls
     * startPlayLogic, so returning to this fragment sets the URL again and restarts playback.
     */
    override fun onVisibleChanged(isVisibleToUser: Boolean) {
        super.onVisibleChanged(isVisibleToUser)
        if (isVisibleToUser) {
            loadDramaInfo(dramaId, index)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // currentPlayer may be null; in that case nothing is released.
        binding.player.currentPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        binding.player.currentPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // onVideoResume(false) is tried first. If the player still is not in a playing state,
        // startPlayLogic starts playback of the URL that was set up.
        binding.player.currentPlayer?.onVideoResume(false)
        if (!binding.player.isInPlayingState)
            binding.player.startPlayLogic() // 需要继续播放

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDramaDetailBinding {
        // The layout is inflated without the container, so the root view is not attached and gets
        // no layout params from a parent when it is inflated.
        return FragmentDramaDetailBinding.inflate(inflater)
    }

    fun setupPlayer(dramaInfo: DramaInfo) {


        // setUp must run before startPlayLogic so that playback uses the newly received URL.
        binding.player.setUp(dramaInfo.video_url, false, "")
        binding.player.startPlayLogic()

    }

    /**
     * A null result from a successful request leaves the player untouched.
     */
    fun loadDramaInfo(id: Long,index: Int) {
        launchFlow(
            requestCall = {
                ApiFactory.getApi().getDramaInfo(
                    UserSession.getInstance().getToken()!!, id,index
                )
            },
            successBlock = { dramaInfo ->
                dramaInfo?.let { setupPlayer(it) }
            }
        )
    }
}
