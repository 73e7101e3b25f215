/*
 * Plays one short drama in the DP SDK's drama-detail widget and blocks later episodes unless the
 * user is VIP or has unlocked them. initView reads the drama id and starting episode from the
 * intent. If the SDK has already started, initView requests the drama at once; otherwise a
 * successful DPInitEvent on EventBus makes the same request. When the drama arrives, init builds
 * the widget a single time and puts its fragment into fl_container. The widget asks isNeedBlock
 * before playing an episode and calls showAdIfNeeded to open the unlock popup, whose success adds
 * episodes to the unlocked list. The presenter supplies popup prices, and onPause reports the
 * current episode.
 */
package com.caldedor.look.ui.activity.detail;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.GsonUtils;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.PriceTxtBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityDramaDetailBinding;
import com.caldedor.look.media.DPInitEvent;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.ui.dialog.DetailGatherPopupView;
import com.caldedor.look.ui.dialog.UnlockGatherPopupView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 短剧详情
 */
public class DramaDetailActivity extends BaseActivity<ActivityDramaDetailBinding, IDramaDetailView, DramaDetailPresenter>implements IDramaDetailView {

    /**
     * Created by initWidget and released in onDestroy.
     */
    private IDPWidget dpWidget = null;

    /**
     * Set only when requestDrama succeeds. The widget callbacks do nothing while it is null.
     */
    private DPDrama drama = null;

    //默认3，表示从第四集开始付费
    private int mUnlockIndexMap = 3;

    //已经解锁了的集数
    private final List<Integer>mHasUnlockIndexMap = new ArrayList<>();

    /**
     * Because requestDrama can run from both initView and dpInit, this flag keeps the fragment
     * from being added twice.
     */
    private boolean isInited = false;

    /**
     * One-based episode number. Every path that reads an index turns 0 into 1.
     */
    private int currentIndex = 1;

    /**
     * Read from the intent extra "id", and 0 if that extra is absent.
     */
    private long dramaId = 0;

    /**
     * These price texts are shown in the unlock popup. They keep their defaults until getPriceTxt
     * replaces them with the server's first entry.
     */
    private String price = "0.01元";
    private String priceName = "1小时SVIP试用";

    @Override
    public int bindLayout() {
        return R.layout.activity_drama_detail;
    }

    @Override
    protected DramaDetailPresenter createPresenter() {
        return new DramaDetailPresenter();
    }

    /**
     * Skips the work once it has run or while the activity is finishing. isInited becomes true
     * even if no widget was built, so a later call does not retry.
     */
    private void init() {
        if (isInited) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        initWidget();
        if (dpWidget != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, dpWidget.getFragment()).commit();
        }

        isInited = true;
    }

    private void initWidget() {


        // Without a loaded drama no widget is created, and init then has no fragment to add.
        if (drama != null) {

            IDPDramaListener dpDramaListener = new IDPDramaListener() {
                @Override
                public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraInfo) {
                    boolean result = false;

                    Log.e("LOATAG", "isNeedBlock: " );

                    if (DramaDetailActivity.this.drama == null) {
                        return false;
                    }

                    // VIP users are never blocked, whatever the episode number.
                    if (UserBiz.getInstance().isVip()){
                        return false;
                    }

                    // With the default threshold of 3, episodes 1 to 3 play freely. Episode 4 is
                    // blocked unless 4 is already in the unlocked list.
                    result = index > mUnlockIndexMap && !mHasUnlockIndexMap.contains(index);

                    return result;
                }

                @Override
                public void onDPPageChange(int index, Map<String, Object> extraInfo) {
                    super.onDPPageChange(index, extraInfo);


                    if (extraInfo!=null){


                        // currentIndex follows the page the widget is showing, so onPause and the
                        // episode picker use the episode actually on screen.
                        binding.tvIndex.setText("第"+extraInfo.get("index")+"集");
                        binding.tvTitle.setText(extraInfo.get("title").toString());
                        currentIndex = (int) extraInfo.get("index");




                        UserBiz.getInstance().ig("DramaDetailActivity","2", "防抖音页面页面改变",""+GsonUtils.toJson(extraInfo));

                    }



                }

                //解锁弹窗
                @Override
                public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extraInfo) {
                    super.showAdIfNeeded(drama, callback, extraInfo);
                    if (DramaDetailActivity.this.drama == null) {
                        return;
                    }

                    if (extraInfo!=null){

                        // The episode number is captured here so the popup's success callback can
                        // unlock it later.
                        int index = (int) extraInfo.get("index");

                        // dismissOnTouchOutside(false) means the popup closes only through its own
                        // controls, which report back through onAdClose.
                        new XPopup.Builder(DramaDetailActivity.this)
                                .dismissOnTouchOutside(false)
                                        .asCustom(new UnlockGatherPopupView(DramaDetailActivity.this, price, priceName, extraInfo, new SimpleAdInterface() {
                                            @Override
                                            public void onAdClose(boolean isSuccess, AdExperienceBean bean) {
                                                super.onAdClose(isSuccess, bean);

                                                // A successful unlock adds both this episode and the
                                                // next one. For example, unlocking 4 also frees 5.
                                                // The widget callback then lets playback continue.
                                                // On failure neither the list nor the callback
                                                // changes.
                                                if (isSuccess) {

                                                    mHasUnlockIndexMap.add(index);
                                                    mHasUnlockIndexMap.add(index+1);


                                                    if (callback != null) {
                                                        callback.onDramaRewardArrived();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onVideoNetComplete(AdExperienceBean bean) {
                                            }
                                        })).show();


                    }





                 
                }
            };

            // Builds the widget config: the more button is hidden, the bottom offset is 5, the
            // top-left tips are hidden, and the blocking listener above is attached.
            DPDramaDetailConfig configBuilder = DPDramaDetailConfig.obtain("specific")
                    .hideMore(true)
                    .bottomOffset(5)
                    .hideLeftTopTips(true, null)
                    .listener(dpDramaListener);
            // The widget opens on currentIndex, which the intent or a new intent may have set.
            DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain()
                    .id(drama.id)
                    .index(currentIndex)
                    .detailConfig(configBuilder);

            IDPWidgetFactory factory = DPSdk.factory();
            dpWidget = factory.createDramaDetail(params);
        }
    }

    /**
     * Covers the case where the SDK finishes starting after initView. A failed start loads
     * nothing.
     */
    @Subscribe
    public void dpInit(DPInitEvent event) {
        if (event.isSuccess()) {
            requestDrama();
        }
    }

    /**
     * Requests exactly one drama, by dramaId. It returns early if the SDK factory is not available
     * yet.
     */
    private void requestDrama() {
        IDPWidgetFactory factory = DPSdk.factory();
        if (factory == null) {
            return;
        }

        List<Long> dramaIds = new ArrayList<>();
            Long id = dramaId;
            dramaIds.add(id);

        factory.requestDrama(dramaIds, new IDPWidgetFactory.DramaCallback() {

            @Override
            public void onError(int code, String msg) {

                Log.e("LOATAG", "requestDrama.onError: "+msg );
                if (!isFinishing()) {
                    Toast.makeText(DramaDetailActivity.this, "加载失败：" + msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extraInfo) {
                Log.e("LOATAG", "onSuccess: "+list.toString() );
                if (!list.isEmpty()) {

                    // The first result becomes the drama, and its index is overwritten with the
                    // requested episode so the header shows that episode.
                    drama = list.get(0);

                    drama.index = currentIndex;

                    setDetailContent();

                }

                if (currentIndex == 0){

                    currentIndex = 1;
                }
                // init also runs when the result list is empty. drama then stays null and no
                // widget appears.
                init();
            }
        });
    }


    private void setDetailContent(){


        if (drama!=null){



            String state = "";

            // Status 0 is shown as completed and any other value as ongoing. The header reads like
            // 《title》, the state, and the total episode count.
            if (drama.status == 0){
                state = "已完结";
            } else {
                state = "连载中";
            }

            String allMes = "《"+drama.title+"》"+state+"共"+drama.total+"集";
            binding.tvDramaMes.setText(allMes);

            binding.tvIndex.setText("第"+drama.index+"集");

        }
    }


    @Override
    public void initParams() {

        // The isRegistered check stops a repeat of initParams from registering this activity
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A threshold stored under "UnlockIndexMap" replaces the default. A stored 0, or no stored
        // value, keeps 3.
        if (KVUtils.get().getInt("UnlockIndexMap",0)!=0){
            mUnlockIndexMap = KVUtils.get().getInt("UnlockIndexMap",0);
        }

    }

    @Override
    public void initView() {

        if (getIntent()!=null){


            dramaId = getIntent().getLongExtra("id",0);
            currentIndex = getIntent().getIntExtra("key_switch_index",1);

            if (currentIndex == 0){
                currentIndex = 1;
            }
        }

        // If the SDK is not started yet, loading waits for the DPInitEvent handled in dpInit.
        if (DPSdk.isStartSuccess()) {
            requestDrama();
        }
    }

    @Override
    public void initData() {
        mPresenter.getPriceTxt();
        mPresenter.getFloatingIcon();
    }

    @Override
    public void initEvent() {

        binding.ivBack.setOnClickListener(v -> finish());

        // The episode picker gets the drama, which is still null before loading finishes, along
        // with the current episode and the unlocked list.
        binding.llSelectNum.setOnClickListener(v -> new XPopup.Builder(this).asCustom(new DetailGatherPopupView(this,drama,currentIndex,mHasUnlockIndexMap))
                .show());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dpWidget != null) {
            dpWidget.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Passes the drama's id and episode. FLAG_ACTIVITY_NEW_TASK lets a caller start it from a
     * non-activity context.
     */
    public static void start(Context context, DPDrama drama) {
        Intent intent = new Intent(context, DramaDetailActivity.class);
        intent.putExtra("id",drama.id);
        intent.putExtra("key_switch_index",drama.index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int index;
        if (intent != null) {

            // The raw extra is compared before 0 is mapped to 1. So an extra of 0 while on episode
            // 1 passes the check and sets episode 1 again.
            index = intent.getIntExtra("key_switch_index", 1);

            if (index == currentIndex){
                return;
            }

            if (index == 0){
                index = 1;
            }

            currentIndex = index;
            if (dpWidget != null) {
                // Moves the existing widget to the new episode instead of rebuilding it.
                dpWidget.setCurrentDramaIndex(index);
            }

        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Progress is reported only for a logged-in user. That user's id is sent as the token
        // along with dramaId and currentIndex.
        UserMesBean userMes = UserBiz.getInstance().getUserMes();

        if (userMes!=null){

            String token = userMes.getId();
            mPresenter.addUserView(token,dramaId,currentIndex);

        }

    }

    @Override
    public void addUserView(BaseBean bean) {

    }

    @Override
    public void getFailure(String errInfo) {

    }

    @Override
    public void getFloatingIcon(String data) {

    }

    /**
     * An empty list keeps the default price texts. Otherwise the first entry's price and name are
     * used.
     */
    @Override
    public void getPriceTxt(List<PriceTxtBean> data) {

        if (data.size()>0){

            PriceTxtBean priceTxtBean = data.get(0);
            price = priceTxtBean.getPrice();
            priceName = priceTxtBean.getName();
        }


    }
}
