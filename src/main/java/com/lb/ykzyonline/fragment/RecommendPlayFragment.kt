/*
 * Shows one drama in the recommendation feed: a cover with title, description, status and an
 * amount line, plus the SDK's drama-detail player embedded in fl_container. Only the drama id
 * comes in the arguments. tryLoadDetail requests the full DPDrama from DPSdk, and its callback
 * fills the views and builds the player widget. The flags initialized, resumed and detailCreated
 * let onResume, onPause and setUserVisibleHint call resumeDetail and pauseDetail in any order
 * without repeating work. The player's listener blocks episodes after the first and hands off to
 * the full player activity when the episode changes.
 */
package com.lb.ykzyonline.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.showLongToast
import com.lb.util.GlideUtil
import com.lb.ykzyonline.databinding.FragmentRecommendPalyBinding
import com.lb.ykzyonline.util.XgAppUtils
import com.zj.tiankong.R

class RecommendPlayFragment :
    BaseMVVMFragment<BaseViewModel, FragmentRecommendPalyBinding>() {
    /**
     * Filled from the arguments in initView; stays 0 when none were set.
     */
    private var dramaId: Long = 0
    var drama: DPDrama? = null
    private var dramaWidget: IDPWidget? = null
    /**
     * Becomes true only once a widget has really been created, so no second player is built.
     */
    private var detailCreated = false
    private var initialized = false
    /**
     * Tracks whether the player should be running. resumeDetail sets it and pauseDetail clears it.
     */
    private var resumed = false
    override fun initView() {
        if (arguments != null) {
            dramaId = requireArguments().getLong("DPDramaKey", 0L)
        }
        initialized = true

        // If the page is already visible when the view is set up, start now. Earlier
        // setUserVisibleHint calls were dropped because initialized was still false.
        if (userVisibleHint) {
            resumeDetail()
        }
    }

    override fun initData() {
        binding.llToDetail.setOnClickListener {
            drama?.let {
                // Opens the full player at episode 2, the one after the single episode this page
                // lets play.
                it.index = 2
                XgAppUtils.startActivity(context, it)
            }
        }
        binding.llChase.setOnClickListener {
        }
    }




    override fun onDestroy() {
        super.onDestroy()
        // release the widget resources
        dramaWidget?.fragment?.onDestroy()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecommendPalyBinding {
        return FragmentRecommendPalyBinding.inflate(inflater, container, false)
    }

    override fun onPause() {
        super.onPause()
        pauseDetail()
    }

    override fun onResume() {
        super.onResume()
        resumeDetail()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            resumeDetail()
        } else {
            pauseDetail()
        }
    }

    private fun createDetailWidget() {
        val drama = drama ?: return
        val factory = DPSdk.factory()
        val params = DPWidgetDramaDetailParams.obtain()

        dramaWidget = factory.createDramaDetail(
            params
                .id(drama.id)
                .index(1)
                .detailConfig(
                    DPDramaDetailConfig.obtain("specific")
                        .hideMore(true)
                        .bottomOffset(5)
                        .hideLeftTopTips(true, null)
                        .listener(object : IDPDramaListener() {
                            override fun isNeedBlock(
                                dpDrama: DPDrama,
                                i: Int,
                                map: Map<String?, Any?>?
                            ): Boolean {
                                // Episode 1 plays. Any later episode, or a map without an integer
                                // index, is blocked; for example, index 2 returns true.
                                val integer = map?.get("index") as? Int
                                if (integer != null) {
                                    return integer > 1
                                }else{
                                    return true
                                }
                            }
                            override fun onDPPageChange(i: Int, map: MutableMap<String?, Any?>?) {
                                super.onDPPageChange(i, map)
                                if (map==null) return
                                val int = map["index"] as? Int
                                if (int != null) {
                                    // Moving to any episode other than 1 shows a notice and leaves
                                    // the embedded player for the full activity at episode 2.
                                    // drama is set here because the widget is built only from it.
                                    if (int == 1) return
                                    showLongToast("\u5373\u5c06\u64ad\u653e\u4e0b\u4e00\u96c6")
                                    this@RecommendPlayFragment.drama!!.index = 2
                                    XgAppUtils.startActivity(context, this@RecommendPlayFragment.drama)
                                }


                            }

                            override fun onDPVideoPlay(map: MutableMap<String?, Any?>) {
                                super.onDPVideoPlay(map)
                                // The cover stays up until playback actually starts; then the
                                // player container takes its place.
                                binding.ivBackground.visibility = View.GONE
                                binding.flContainer.visibility = View.VISIBLE
                            }

                        })


                )
        )

        attachWidgetFragment()
    }
    private fun requestDrama3() {

        // Without an SDK factory no request is made, and drama stays null until a later resume.
        if (DPSdk.factory() == null) return

        val dramaIds: MutableList<Long?> = ArrayList<Long?>()

        dramaIds.add(dramaId)

        DPSdk.factory().requestDrama(dramaIds, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(list: MutableList<DPDrama?>?, map: MutableMap<String?, Any?>?) {
                if (!list.isNullOrEmpty()) {
                    // Only one id is requested, so only the first returned drama is used.
                    drama = list[0]

                    updateInfoViews()

                    // Create detail only if screen is active
                    if (resumed) {
                        ensureDetailWidget()
                    }
                }
            }
            override fun onError(i: Int, s: String) {

            }
        })

    }
    private fun pauseWidget() {
        val fragment = dramaWidget?.fragment ?: return
        fragment.onPause()
    }

    private fun updateInfoViews() {
        val d = drama ?: return
        // Load cover image
        GlideUtil.load(
            context,
            d.coverImage,
            binding.ivBackground
        )

        // Calculate total earnings if all episodes are watched
        val totalAmount = d.total * 0.5
        // Example: total 81 gives 40.5, which toInt truncates to 40 for display.
        binding.tvMoney.setText("\u770b\u5b8c\u53ef\u8d5a${totalAmount.toInt()}\u5143")
        binding.tvDesc.setText(d.desc)
        binding.tvTitle.setText(d.title)

        // Status 0 selects the first text; any other value selects the second.
        var statusText = if ((d.status == 0)) {
            "\u5df2\u5b8c\u7ed3"
        } else {
            "\u8fde\u8f7d\u4e2d"
        }
        binding.tvState.setText(statusText + " \u5171" + d.total + "\u96c6")
    }


    private fun attachWidgetFragment() {
        if (dramaWidget == null) return

        // commitNowAllowingStateLoss attaches the widget synchronously and does not throw if state
        // has already been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, dramaWidget!!.fragment)
            .commitNowAllowingStateLoss()
    }

    private fun pauseDetail() {
        // Both onPause and a hidden visibility hint land here, and the flag turns the second call
        // into a no-op.
        if (!resumed) return
        resumed = false
        pauseWidget()
    }

    private fun resumeDetail() {
        // Calls that come before initView, such as an early visibility hint, are ignored.
        if (!initialized) return
        if (resumed) return

        resumed = true
        // On the first resume there is no widget yet, so only tryLoadDetail has an effect.
        dramaWidget?.fragment?.onResume()
        tryLoadDetail()
    }

    private fun tryLoadDetail() {
        // Nothing loads until the SDK has started; a later resume tries again.
        if (!DPSdk.isStartSuccess()) return

        if (drama == null) {
            // The request is asynchronous, so the ensureDetailWidget call just below still finds
            // drama null and builds nothing. The success callback calls it again.
            requestDrama3()
        }

        if (!detailCreated) {
            ensureDetailWidget()

        }
    }

    private fun ensureDetailWidget() {
        if (!detailCreated && isAdded) {
            createDetailWidget()
            // Before the drama has arrived no widget is made; its arrival tries again.
            detailCreated = dramaWidget != null
        }
    }

    companion object {
        /**
         * 使用Drama创建实例
         */
        @JvmStatic
        fun newInstance(drama: DPDrama?): RecommendPlayFragment {
            val fragment = RecommendPlayFragment()
            val args = Bundle()
            // drama must be non-null because its id is force-unwrapped. Only the id is stored, and
            // the fragment fetches the DPDrama itself later.
            args.putLong("DPDramaKey", drama?.id!!)
            fragment.setArguments(args)
            return fragment
        }
    }

}
