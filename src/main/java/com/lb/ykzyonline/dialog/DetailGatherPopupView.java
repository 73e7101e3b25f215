/*
 * Bottom popup that lists a drama's episodes in pages of 30, with one tab per range, and closes
 * when an EventBus MessageEvent of type 14 arrives. onCreate registers with EventBus and onDismiss
 * unregisters, so events are received only while the popup is showing. The title and status come
 * from the DPDrama. Each ViewPager2 page is a DramaSelFragment built from its first episode number
 * plus the index and unlocked list given to the constructor, and TabLayoutMediator labels each tab
 * with its range.
 */
package com.lb.ykzyonline.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.lb.util.DensityUtils;
import com.lb.ykzyonline.fragment.DramaSelFragment;
import com.zj.tiankong.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.MessageEvent;

@SuppressLint("ViewConstructor")
public class DetailGatherPopupView extends BottomPopupView {
    private final DPDrama dpDrama;
    private final int indexGather;
    /**
     * The same list instance is passed to every page fragment; it is not copied here.
     */
    private final List<Integer> mHasUnlockIndexMap;
    public DetailGatherPopupView(@NonNull Context context, DPDrama dpDrama, int indexGather, List<Integer> mHasUnlockIndexMap) {
        super(context);
        this.dpDrama = dpDrama;
        this.indexGather = indexGather;
        this.mHasUnlockIndexMap = mHasUnlockIndexMap;
    }

    /**
     * EventBus calls this for every posted MessageEvent while the popup is registered, and only
     * type 14 closes it.
     */
    @Subscribe
    public void WechatCallBack(MessageEvent msg) {
        if(msg.getType() == 14) {
            dismiss();
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_detail_gather;
    }

    /**
     * 最大高度为屏幕高度的0.75
     */
    @Override
    protected int getMaxHeight() {
        return (int) (DensityUtils.getScreenHeight() * 0.75);
    }
    private TextView idTvName;
    private TextView idTvStatic;
    private TabLayout idTlEpisode;
    private ViewPager2 idVpSelEpisode;
    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        //页面初始化
        idTvName = findViewById(R.id.id_tv_name);
        idTvStatic = findViewById(R.id.id_tv_static);
        idTlEpisode = findViewById(R.id.id_tl_episode);
        idVpSelEpisode = findViewById(R.id.id_vp_sel_episode);

        ImageView idIvClone = findViewById(R.id.id_iv_clone);

        idIvClone.setOnClickListener(v -> {
            dismiss();
        });
        idTvName.setText("" + dpDrama.title);
        // Status 0 shows finished and any other value shows ongoing.
        idTvStatic.setText(dpDrama.status == 0 ? "已完结" : "连载中");

        // Page count is the total divided by 30, rounded up: 65 episodes gives 2 with remainder 5,
        // so 3 pages; 60 gives exactly 2; 0 gives no pages.
        int i = dpDrama.total % 30 == 0 ? dpDrama.total / 30 : dpDrama.total / 30 + 1;
        //构建分集pager
        idVpSelEpisode.setAdapter(new FragmentStateAdapter(((FragmentActivity) getContext())) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                // Page 0 starts at episode 1, page 1 at 31 and page 2 at 61.
                return new DramaSelFragment(position * 30 + 1,indexGather,mHasUnlockIndexMap,dpDrama);
            }

            @Override
            public int getItemCount() {
                return i;
            }
        });
        new TabLayoutMediator(idTlEpisode, idVpSelEpisode, (tab, position) -> {
            int a = position * 30 + 1;
            String s = "";
            // Only the last tab ends at the real total, and the others each cover 30: with 65
            // episodes the tabs read 1-30, 31-60 and 61-65.
            if (position + 1 == i) {
                s = (a) + "-" + dpDrama.total;
            } else {
                s = (a) + "-" + (a + 29);
            }
            tab.setText("" + s);
        }).attach();



    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the register call in onCreate, so a dismissed popup stops receiving events.
        EventBus.getDefault().unregister(this);

    }

}
