/*
 * Shows a drama's episodes as a vertical, full-width pager with one page per episode, under a
 * header naming the drama and the current episode. start serializes the drama to JSON in the
 * intent, and initView parses it back, builds every episode fragment up front and jumps to the
 * saved episode. currentIndex holds the 1-based episode on screen. Page swipes and new intents
 * update it, and the episode picker popup and onPause read it. Touch dispatch decides for each
 * gesture whether the pager may take over scrolling.
 */
package com.caldedor.look.ui.activity.detailself;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.dp.DPDrama;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.utils.DensityUtils;
import com.ck.basemodel.utils.GsonUtils;
import com.caldedor.look.R;
import com.caldedor.look.bean.UserMesBean;
import com.caldedor.look.beanc.DramaBean;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.ActivityDramaDetailBinding;
import com.caldedor.look.ui.dialog.DetailGatherPopupView;
import com.caldedor.look.ui.fragment.dramadetail.DramaDetailFragment;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class DramaDetailSelfActivity extends BaseActivity<ActivityDramaDetailBinding, IDramaDetailSelfView, DramaDetailSelfPresenter> implements IDramaDetailSelfView {


    /**
     * The episode number is also stored on its own under key_switch_index, so onNewIntent can
     * switch episodes without parsing the JSON. FLAG_ACTIVITY_NEW_TASK lets callers pass a context
     * that is not an Activity.
     */
    public static void start(Context context, DPDrama dramac) {
        Intent intent = new Intent(context, DramaDetailSelfActivity.class);
        intent.putExtra("key_drama_bean", GsonUtils.toJson(dramac));
        intent.putExtra("key_switch_index", dramac.index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private DramaBean drama;

    private ViewPager2 viewPager;
     /**
      * 1-based episode number currently shown, so episode 1 is pager page 0.
      */
     private int currentIndex;

    @Override
    public int bindLayout() {

        return R.layout.activity_drama_detail;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        // If the extra is missing, drama stays null; then the header text is not set and the pager
        // gets no pages.
        if (getIntent() != null) {
            drama = GsonUtils.fromJson(getIntent().getStringExtra("key_drama_bean"), DramaBean.class);
        }
        if (drama != null) {
            currentIndex = drama.index;
        }
        setDetailContent();
        // The pager is built in code and replaces whatever the container held. It is sized to the
        // full screen width and to the screen height less 56dp.
        viewPager = new ViewPager2(this);
        binding.flContainer.removeAllViews();
        // 将ViewPager2添加到FrameLayout中
        binding.flContainer.addView(viewPager);
        // 获取LayoutParams对象
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // 设置期望的高度
        layoutParams.height = DensityUtils.getScreenHeight() - DensityUtils.dp2px(56);
        layoutParams.width = DensityUtils.getScreenWidth();
        //设置viewpager为垂直方向
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // 创建Fragment列表和适配器
        List<Fragment> fragmentList = new ArrayList<>();
        if (drama != null) {
            // The loop is 1-based to match episode numbers: with total 3, the fragments for
            // episodes 1, 2 and 3 land at pages 0, 1 and 2.
            for (int i = 1; i < drama.total + 1; i++) {
                fragmentList.add(DramaDetailFragment.newInstance(drama.id, i, drama.getIs_like()));
            }
        }
        DramaDetailsAdapter adapter = new DramaDetailsAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        viewPager.setAdapter(adapter);
        if (drama != null) {
            // Jumps without animation, so a saved index of 4 opens page 3 directly.
            viewPager.setCurrentItem(drama.index - 1, false);
        }
     }

    /**
     * Handed as-is to the episode picker popup; each episode's fragment adds what its ad unlocks.
     */
    public final List<Integer> mHasUnlockIndexMap = new ArrayList<>();

    private float initialX = 0;
    private float initialY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        handleDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * On DOWN it records the start point and asks the pager and its parents not to intercept. On
     * MOVE the cross-axis distance is halved before the axes are compared. For the vertical pager,
     * a drag of 30px sideways and 20px down gives 15 against 20 and counts as vertical, so false
     * is passed and interception is allowed again. Sideways movement must exceed twice the
     * vertical movement to keep interception blocked.
     */
    private void handleDispatchTouchEvent(MotionEvent ev) {
        if (viewPager == null) {
            return;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            viewPager.requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = ev.getX() - initialX;
            float diffY = ev.getY() - initialY;
            boolean isVertical = viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL;
            float moveDistanceX = Math.abs(diffX) * (isVertical ? 0.5f : 1);
            float moveDistanceY = Math.abs(diffY) * (isVertical ? 1 : 0.5f);
            viewPager.requestDisallowInterceptTouchEvent(isVertical != (moveDistanceY > moveDistanceX));
        }
    }

    @Override
    public void initEvent() {
        binding.ivBack.setOnClickListener((view) -> {
            finish();
        });
        // The picker gets the drama, the current episode and the shared unlock list. Outside taps
        // are ignored, so it can only be closed from inside.
        binding.llSelectNum.setOnClickListener((view) -> {
            new XPopup.Builder(DramaDetailSelfActivity.this)
                    .dismissOnTouchOutside(false).asCustom(new DetailGatherPopupView(DramaDetailSelfActivity.this, drama, currentIndex, mHasUnlockIndexMap)).show();
        });
        // Relies on viewPager already being created in initView. The callback keeps the header
        // label and currentIndex in step with both swipes and setCurrentItem calls.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tvIndex.setText("第" + (position + 1) + "集");
                currentIndex = position + 1;
            }
        });
    }

    private void setDetailContent() {
        if (drama != null) {
            // Status 0 picks the first label and any other value picks the second. The text joins
            // the title in book-title marks, that label and the episode total.
            String changeB = drama.status == 0 ? "已完结" : "连载中";
            String str = "《" + drama.title + "》" + changeB + "共" + drama.total + "集";
            binding.tvDramaMes.setText(str);
            binding.tvIndex.setText("第" + drama.index + "集");
        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void getFailure(String errerMessage) {

    }

    @Override
    public void addUserView(BaseBean data) {

    }


    @Override
    protected DramaDetailSelfPresenter createPresenter() {
        return new DramaDetailSelfPresenter();
    }

    class DramaDetailsAdapter extends FragmentStateAdapter {

        private final List<Fragment> fragments;

        /**
         * Serves the prebuilt fragment list, so the page count equals drama.total.
         */
        public DramaDetailsAdapter(FragmentManager supportFragmentManager, Lifecycle lifecycle, List<Fragment> fragmentList) {
            super(supportFragmentManager, lifecycle);
            fragments = fragmentList;
        }

        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Defaults to episode 1 when the extra is absent, and a request for the episode
            // already shown is ignored.
            int switchIndex = intent.getIntExtra("key_switch_index", 1);
            if (switchIndex == currentIndex) {
                return;
            }
            // Keeps the 1-based episode number; the pager takes a 0-based page, so episode 3 is page 2.
            currentIndex = switchIndex;
            if (viewPager != null) {
                viewPager.setCurrentItem(currentIndex - 1);
            }
        }

    }

    @Override
    protected void onPause() {
        // Each time the screen pauses, the current episode is reported with the user id and drama
        // id, but only when a stored user record exists.
        super.onPause();
        UserMesBean userMesBean = UserBiz.getInstance().getUserMes();
        if (userMesBean != null) {
            mPresenter.addUserView(userMesBean.getId(), drama.id, currentIndex);
        }
    }
}
