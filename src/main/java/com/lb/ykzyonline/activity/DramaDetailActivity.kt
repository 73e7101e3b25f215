/*
 * Shows one drama's episodes in a player widget from the DP SDK, with a title bar and an episode
 * picker popup. The drama id and starting episode come from the launch intent. Once the SDK has
 * started, requestDrama2 fetches the drama and then calls init, which builds the widget and places
 * its fragment. The SDK counts as started either right away in initView or when a successful
 * DPInitEvent arrives. The widget's listener and onNewIntent both keep switchIndex in step with
 * the episode on screen, and onDestroy releases the widget and unregisters from EventBus.
 */
package com.lb.ykzyonline.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import app.config2.UserSession
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.BaseViewModel
import com.lb.util.MMKVUtils
import com.lb.ykzyonline.databinding.ActivityDramaDetailBinding
import com.lb.ykzyonline.dialog.DetailGatherPopupView
import com.lb.ykzyonline.util.gdutil.DPInitEvent
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DramaDetailActivity : BaseMVVMActivity<BaseViewModel, ActivityDramaDetailBinding>() {

    /**
     * Player widget built in init; stays null until the drama has loaded, and onDestroy destroys
     * it.
     */
    private var widget: IDPWidget? = null

    /**
     * First item of the requestDrama2 result; null until then, so the picker popup receives null
     * if it is opened before loading finishes.
     */
    private var drama: DPDrama? = null


    /**
     * Set at the end of init so the widget is built once, even when requestDrama2 runs from both
     * initView and the DPInitEvent handler.
     */
    private var initialized: Boolean = false
    private var dramaId: Long = 0
    /**
     * Defaults to 3 and is replaced only by a nonzero saved value in loadUnlockIndex.
     */
    private var unlockIndex = 3
    /**
     * Handed by reference to every picker popup opened on this screen, so they all share the same
     * list.
     */
    private val selectedIndexes = mutableListOf<Int>()

    override fun createBinding(): ActivityDramaDetailBinding {
        return ActivityDramaDetailBinding.inflate(layoutInflater)
    }

    private fun loadUnlockIndex() {
        // 读取保存的解锁集数
        if (MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0) != 0) {
            unlockIndex = MMKVUtils.getInt("KV_KEY_UnlockIndexMap", 0)
        }
    }

    /**
     * Current episode, 1-based. It is set from the intent, from page changes the widget reports
     * and from onNewIntent, and it is used as the widget's start index and the popup's selection.
     */
    private var switchIndex: Int = 1
    private var priceText: String = "0.01元"
    private var vipTrialText: String = "1小时SVIP试用"

    /**
     * Does nothing while drama is null, which leaves widget null so init skips the fragment
     * transaction. The widget opens at switchIndex with the more button and top-left tips hidden
     * and a bottom offset of 5.
     */
    private fun createDramaDetailWidget() {
        if (drama != null) {
            val factory = DPSdk.factory()
            val params: DPWidgetDramaDetailParams = DPWidgetDramaDetailParams.obtain()
            widget = factory.createDramaDetail(
                params.id(drama!!.id).index(switchIndex)
                    .detailConfig(
                        DPDramaDetailConfig.obtain("specific")
                            .hideMore(true)
                            .bottomOffset(5)
                            .hideLeftTopTips(true, null)
                            .listener(object : IDPDramaListener() {
                                override fun isNeedBlock(
                                    dpDrama: DPDrama,
                                    index: Int,
                                    map: Map<String, Any>?
                                ): Boolean {
                                    Log.e("LOATAG", "isNeedBlock: ")
                                    // Returning false means no episode is blocked.
                                    return false
                                }

                                override fun onDPPageChange(
                                    position: Int,
                                    map: Map<String, Any>?
                                ) {
                                    super.onDPPageChange(position, map)
                                    // 视频切换，其中index表示第几集
                                    if (map != null) {
                                        // The map's index entry is the episode now shown; storing
                                        // it in switchIndex lets onNewIntent skip a switch to the
                                        // episode already playing.
                                        binding.episodeText.setText("第" + map.get("index") + "集")
                                        binding.dramaNameText.setText("${map.get("title")}")
                                        switchIndex = map.get("index") as Int
                                    }
                                }

                                override fun showAdIfNeeded(
                                    dpDrama: DPDrama,
                                    callback: IDPDramaListener.Callback?,
                                    map: Map<String, Any>?
                                ) {
                                    super.showAdIfNeeded(dpDrama, callback, map)

                                    if (drama != null && map != null) {
                                        val index = map.get("index") as Int
                                    }
                                }
                            })
                    )
            )
        }
    }

    private fun requestDrama2() {
        // Stops when the SDK factory is unavailable; the id list holds only this screen's dramaId.
        if (DPSdk.factory() == null) {
            return
        }
        val ids: MutableList<Long> = ArrayList<Long>()
        ids.add(dramaId)
        DPSdk.factory().requestDrama(ids, object : IDPWidgetFactory.DramaCallback {
            override fun onError(i: Int, s: String) {
                Log.e("LOATAG", "requestDrama.onError: " + s)
            }

            override fun onSuccess(dramas: List<DPDrama>?, map: Map<String, Any>?) {
                Log.e("LOATAG", "onSuccess: " + dramas)
                if (dramas != null && dramas.isNotEmpty()) {
                    // Only the first returned drama is used. It is stamped with switchIndex so the
                    // title views show the episode the widget will open on.
                    drama = dramas[0]
                    drama!!.index = switchIndex
                    updateTitleViews()
                }
                // 修正首次进入剧的集数
                if (switchIndex == 0) {
                    switchIndex = 1
                }
                init()
            }
        })
    }

    private fun updateTitleViews() {
        drama?.let { dpDrama ->
            val ss: String =
                if (dpDrama.status == 0) "已完结" else "连载中"

            val title =
                "《" + dpDrama.title + "》" + ss + "共" + dpDrama.total + "集"

            binding.episodeText.text = "第${dpDrama.index}集"
            binding.titleText.text = title
            binding.dramaNameText.text = "${dpDrama.title}"
        }
    }

    @Subscribe
    fun dpInit(dpInitEvent: DPInitEvent) {
        // Only a successful init event triggers the load; a failed one leaves the screen without a
        // player.
        if (dpInitEvent.isSuccess) {
            requestDrama2()
        }
    }

    private fun init() {
        if (initialized) {
            return
        }

        // The SDK callback can arrive after finish(), so a finishing activity gets no widget or
        // fragment commit.
        if (isFinishing) {
            return
        }

        // Clears the container before the widget fragment replaces whatever sits in fl_container.
        binding.widgetContainer.removeAllViews()

        createDramaDetailWidget()

        if (widget != null) {
            val beginTransaction = getSupportFragmentManager().beginTransaction()
            beginTransaction.replace(
                com.zj.tiankong.R.id.fl_container,
                widget!!.getFragment()
            ).commit()
        }

        initialized = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the SDK widget after the base class has run its own teardown.
        widget?.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // 集数相同不进行切集操作
            val index = intent.getIntExtra(KEY_SWITCH_INDEX, 1)
            if (index == switchIndex) {
                return
            }
            switchIndex = if (index != 0) index else 1
            widget?.setCurrentDramaIndex(switchIndex)
        }
    }

    override fun onPause() {
        super.onPause()

        // Pauses the shared user session whenever the screen leaves the foreground.
        UserSession.getInstance().pause()
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun initView() {
        loadUnlockIndex()
        if (intent != null) {
            // A missing id becomes 0 and is still requested.
            dramaId = intent.getLongExtra(KEY_ID, 0)
            val index: Int = intent.getIntExtra(KEY_SWITCH_INDEX, 1)
            switchIndex = if (index != 0) index else 1
        }

        // If the SDK has not started yet, loading waits for dpInit.
        if (DPSdk.isStartSuccess()) {
            requestDrama2()
        }
    }

    override fun initData() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // The popup gets the drama (possibly null) and the episode current at the moment of the
        // tap.
        binding.gatherButton.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    DetailGatherPopupView(
                        this,
                        drama,
                        switchIndex,
                        selectedIndexes
                    )
                )
                .show()
        }
    }

    companion object {
        private const val KEY_ID = "id"

        private const val KEY_SWITCH_INDEX = "key_switch_index"

        @JvmStatic
        fun launch(context: Context, dpDrama: DPDrama) {
            val intent = Intent(context, DramaDetailActivity::class.java)
            intent.putExtra(KEY_ID, dpDrama.id)
            intent.putExtra(KEY_SWITCH_INDEX, dpDrama.index)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
