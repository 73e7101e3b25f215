/*
 * Shows a preview page for one drama and, once the DPSdk has started, embeds that drama's player
 * widget. The drama id comes from the arguments and is used to request the drama. On success the
 * info views are filled and a drama-detail widget is built, and its fragment is placed into
 * fl_container. Pause, resume, hidden, visibility and destroy events are passed on by hand to the
 * widget's fragment whenever one exists. The hasLoadedWidget flag makes the load in initView and
 * the load in onResume exclusive, so only one of them starts a request.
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

class RecommendPlayFragmentOld : BaseMVVMFragment<BaseViewModel?, FragmentRecommendPalyBinding>() {
    /**
     * 0 means no id was passed; loadDramaIfSdkReady then does nothing.
     */
    private var dramaId: Long = 0
    private var drama: DPDrama? = null
    private var widget: IDPWidget? = null
    /**
     * Set by createDetailWidgetOnce or onResume; once true, onResume no longer starts a load.
     */
    private var hasLoadedWidget = false


    /**
     * Used only by onResume, for the case where the SDK was not yet started during initView.
     */
    private fun loadDramaIfSdkReady() {
        if (dramaId == 0L) return
        if (!DPSdk.isStartSuccess()) return
        requestDrama4()
    }

    /**
     * commitNowAllowingStateLoss runs the transaction at once and does not fail if the state was
     * already saved, which matters because this can run from an asynchronous callback; replace
     * swaps out any earlier widget fragment.
     */
    private fun attachWidgetFragment() {
        if (widget != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_container, widget!!.getFragment())
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * The request carries a single id and only the first drama returned is used; an error or an
     * empty result leaves the views and widget untouched.
     */
    private fun requestDrama4() {
        if (DPSdk.factory() == null) return
        val ids: MutableList<Long?> = ArrayList()
        ids.add(dramaId)
        DPSdk.factory().requestDrama(
            ids,
            object : IDPWidgetFactory.DramaCallback {
                override fun onError(i: Int, s: String) {
                }

                override fun onSuccess(list: List<DPDrama?>?, map: Map<String?, Any?>?) {
                    if (list == null || list.isEmpty()) return
                    drama = list[0]
                    bindDramaInfo()
                    createDetailWidget()
                }
            }
        )
    }

    private fun bindDramaInfo() {
        if (drama == null) return
        // Half the episode count, truncated: 81 episodes gives 40.5, shown as 40.
        val total: Int = (drama!!.total * 0.5).toInt()
        GlideUtil.load(context, drama!!.coverImage, binding.ivBackground)
        binding.tvMoney.setText("看完可赚" + total + "元")
        binding.tvDesc.setText(drama!!.desc)
        binding.tvTitle.setText(drama!!.title)
        // Status 0 picks the finished label, any other value the ongoing label, followed by the
        // total episode count.
        val state = if (drama!!.status== 0)"已完结" else "连载中"
        binding.tvState.setText(state+"共"+drama!!.total+"集")
    }

    protected override fun initData() {
        binding.llToDetail.setOnClickListener(::onPlayClick)
        binding.llChase.setOnClickListener(::onDetailClick)
    }

    /**
     * The arguments must be read before any request, because requestDrama4 uses dramaId.
     */
    override fun initView() {

        if (getArguments() != null) {
            dramaId = requireArguments().getLong("DPDramaKey", 0)
        }
        // 仅当 SDK 已就绪时再加载详情并创建 widget
        if (DPSdk.isStartSuccess()) {
            requestDrama4()
            // The request above answers later through a callback, so drama may still be null here;
            // then no widget is built, and the one that plays is built from onSuccess instead. The
            // flag is still set, which stops onResume from loading again.
            createDetailWidgetOnce()
        }
        // The cover stays visible until onDPVideoPlay hides it.
        binding.llFirst.visibility = View.VISIBLE
        binding.ivBackground.visibility = View.VISIBLE
    }


    override fun onDestroy() {
        super.onDestroy()
        if (widget != null) {
            widget!!.getFragment().onDestroy()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (widget != null) {
            widget!!.getFragment().onHiddenChanged(hidden)
        }
    }

    override fun onPause() {
        super.onPause()
        if (widget != null) {
            widget!!.getFragment().onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasLoadedWidget && DPSdk.isStartSuccess()) {
            hasLoadedWidget = true
            loadDramaIfSdkReady()
        }
        if (widget != null) {
            widget!!.getFragment().onResume()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (widget != null) {
            widget!!.getFragment().setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecommendPalyBinding {
        return FragmentRecommendPalyBinding.inflate(inflater)
    }

    /**
     * With a null drama this only calls attachWidgetFragment, which does nothing unless an earlier
     * widget exists.
     */
    private fun createDetailWidget() {
        if (drama != null) {
            val factory: IDPWidgetFactory = DPSdk.factory()
            val dpWidgetDramaDetailParams = DPWidgetDramaDetailParams.obtain()
            widget = factory.createDramaDetail(
                dpWidgetDramaDetailParams
                    .id(drama!!.id)
                    .index(1)
                    .detailConfig(
                        DPDramaDetailConfig.obtain("specific")
                            .hideMore(true)
                            .bottomOffset(5)
                            .hideLeftTopTips(true, null)
                            .listener(object : IDPDramaListener() {
                                // Only index 1 or below plays unblocked; index 2 or higher is
                                // blocked, and so is a call with a null map.
                                override fun isNeedBlock(dpDrama: DPDrama, position: Int, map: Map<String?, Any?>?): Boolean {
                                    var needBlock = true
                                    if (map != null) {
                                        val index = map.get("index") as Int
                                        if (index <= 1) {
                                            needBlock = false
                                        }
                                    }
                                    return needBlock
                                }

                                override fun onDPPageChange(position: Int, map: Map<String?, Any?>?) {
                                    super.onDPPageChange(position, map)
                                    if (map != null) {
                                        // Staying on index 1 does nothing; moving to any other
                                        // page shows a toast, sets the drama to episode 2 and
                                        // opens it through XgAppUtils.startActivity.
                                        val index = map.get("index") as Int
                                        if (index == 1) return
                                        showLongToast("即将播放下一集")
                                        drama!!.index = 2
                                        XgAppUtils.startActivity(getContext(), drama)
                                    }
                                }

                                override fun onDPVideoPlay(map: Map<String?, Any?>) {
                                    super.onDPVideoPlay(map)
                                    // The cover image is swapped for the player once playback
                                    // starts.
                                    binding.ivBackground.visibility = View.GONE
                                    binding.flContainer.visibility = View.VISIBLE
                                }
                            })
                    )
            )
        }
        attachWidgetFragment()
    }

    /**
     * The flag is set even when the fragment is not added and nothing was created.
     */
    private fun createDetailWidgetOnce() {
        if (hasLoadedWidget) return
        if (isAdded) {
            createDetailWidget()
        }
        hasLoadedWidget = true
    }

    /**
     * Episode 2 is set on the drama before it is handed to XgAppUtils.startActivity; a null drama
     * is still passed on as null.
     */
    private fun onPlayClick(view: View?) {
        if (drama!=null){
            drama!!.index = 2
        }
        XgAppUtils.startActivity(getContext(), drama)
    }

    private fun onDetailClick(view: View?) {
        if (drama!=null){

        }
    }

    companion object {
        /**
         * 使用Drama创建实例
         */
        @JvmStatic
        fun newInstance(drama: DPDrama?): RecommendPlayFragmentOld {
            val fragment: RecommendPlayFragmentOld = RecommendPlayFragmentOld()
            val args: Bundle = Bundle()
            // The !! means a null drama or id throws here, so callers must pass a drama.
            args.putLong("DPDramaKey", drama?.id!!)
            fragment.setArguments(args)
            return fragment
        }
    }
}
