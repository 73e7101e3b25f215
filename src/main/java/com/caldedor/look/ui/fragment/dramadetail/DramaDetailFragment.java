/*
 * Plays a single drama episode in a video player and gates it behind a free-episode limit.
 * initView reads id, index and is_like from the arguments and wires the favourite icon. On the
 * first resume the fragment either opens an ad-based unlock popup or asks DramaDetailPresenter for
 * the episode. The presenter's answer arrives in getDramaInfo, which starts playback. onPause,
 * onResume and onDestroy pause, resume and release the player.
 */
package com.caldedor.look.ui.fragment.dramadetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.AdExperienceBean;
import com.caldedor.look.beanc.DramaInfo;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentDramaDetailBinding;
import com.caldedor.look.myInterface.SimpleAdInterface;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.caldedor.look.ui.activity.detailself.DramaDetailSelfActivity;
import com.caldedor.look.ui.dialog.UnlockGatherPopupView;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

public class DramaDetailFragment extends BaseFragment<FragmentDramaDetailBinding, IDramaDetailView, DramaDetailPresenter> implements IDramaDetailView {
    private long id;
    private int index;
    private String is_like = "0";
    /**
     * Episodes whose index is greater than this are locked for non-VIP users; initView replaces
     * the default 3 with the stored UnlockIndexMap value when that value is not 0.
     */
    private int mUnlockIndexMap = 3;//免费集数上限
    /**
     * The hosting DramaDetailSelfActivity's list (set in initView), shared by every episode's fragment.
     */
    private List<Integer> mHasUnlockIndexMap;//已解锁的集数

    /**
     * These values are only read back in initView, so id, index and is_like keep their field
     * defaults until the view is set up.
     */
    public static DramaDetailFragment newInstance(long id, int index, String is_like) {
        DramaDetailFragment fragment = new DramaDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("index", index);
        bundle.putInt("index", index);
        bundle.putString("is_like", is_like);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * VIP users are never locked out; otherwise an episode is locked when it lies past the free
     * limit and has not been unlocked. With the limit 3 and an empty list, index 4 returns true
     * and index 3 returns false. mHasUnlockIndexMap must already be assigned by initView, or
     * contains throws.
     */
    private boolean needShowUnlockPop(){
        if (UserBiz.getInstance().isVip()){
            return false;
        }

        //根据index判断
        if (index>mUnlockIndexMap && !mHasUnlockIndexMap.contains(index)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * True while the icon shows ic_sc_no and false while it shows ic_sc_act; each click on the
     * icon flips it.
     */
    private boolean favorited = true;

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_drama_detail;
    }

    @Override
    protected DramaDetailPresenter createPresenter() {
        return new DramaDetailPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClickListener() {

    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getLong("id");
            index = arguments.getInt("index");
            is_like = arguments.getString("is_like");
        }
        // Casting requireActivity() ties this fragment to DramaDetailSelfActivity; any other host
        // throws ClassCastException.
        mHasUnlockIndexMap = ((DramaDetailSelfActivity) requireActivity()).mHasUnlockIndexMap;
        // A stored 0 counts as unset and keeps the default limit.
        if (KVUtils.get().getInt("UnlockIndexMap",0)!=0){
            mUnlockIndexMap=KVUtils.get().getInt("UnlockIndexMap",0);
        }
        binding.detailPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.detailPlayer.getBackButton().setVisibility(View.GONE);
        binding.detailPlayer.setPlayPosition(index);
        binding.detailPlayer.setReleaseWhenLossAudio(false);
        ImageView idIvSc = binding.detailPlayer.findViewById(R.id.id_iv_sc);
        //收藏
        idIvSc.setOnClickListener(v -> {
            DataManager dataManager = new DataManager(RetrofitClient.createApi());
            RetrofitClient.request(dataManager.getlikeView(id, index), new OnLoadDataListener<BaseBean>() {
                @Override
                public void onFailure(String data) {

                }

                @Override
                public void onSuccess(BaseBean data) {

                }

                @Override
                public void onComplete() {

                }
            });


            if (favorited) {
                favorited = false;
                idIvSc.setImageResource(R.drawable.ic_sc_act);
            } else {
                favorited = true;
                idIvSc.setImageResource(R.drawable.ic_sc_no);
            }

        });

        // "1" marks an episode already liked, so the filled icon is shown and favorited starts
        // false; the first click then switches it back. A null is_like leaves the flag true and
        // the icon as laid out.
        if (is_like != null) {
            if (is_like.equals("1")) {
                favorited = false;
                idIvSc.setImageResource(R.drawable.ic_sc_act);
            } else {
                idIvSc.setImageResource(R.drawable.ic_sc_no);
            }
        }
    }

    @Override
    public void getDramaInfo(DramaInfo data) {
        // Called by the presenter on success: the episode URL is loaded without cache and with an
        // empty title, then played.
        binding.detailPlayer.setUp(data.getVideo_url(), false, "");
        binding.detailPlayer.startPlayLogic();
    }

    @Override
    public void getFailure(String data) {
        showToast(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYBaseVideoPlayer currentPlayer = binding.detailPlayer.getCurrentPlayer();
        if (currentPlayer != null) {
            currentPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYBaseVideoPlayer currentPlayer = binding.detailPlayer.getCurrentPlayer();
        if (currentPlayer != null) {
            currentPlayer.onVideoPause();
        }
    }

    /**
     * Only the first resume chooses between the popup and loading, so later resumes neither show
     * the popup again nor reload the episode.
     */
    @Override
    protected void onFragmentResume(Boolean isFirstResume) {
        super.onFragmentResume(isFirstResume);
        if (isFirstResume) {
            if (needShowUnlockPop()){
                showUnlockPop();
            }else {
                mPresenter.getDramaInfo(id, index);
            }
        }
    }

    /**
     * Touching outside does not dismiss the popup. Only a completed ad unlocks anything: it adds
     * this episode and the next one to the shared list, then loads this episode. For example,
     * index 5 adds 5 and 6, so episode 6 later opens without a popup. An incomplete ad loads
     * nothing.
     */
    private void showUnlockPop() {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .asCustom(new UnlockGatherPopupView(mContext, new SimpleAdInterface() {
                    @Override
                    public void onAdClose(boolean complete, AdExperienceBean bean) {
                        super.onAdClose(complete, bean);
                        if (complete){
                            mHasUnlockIndexMap.add(index);
                            mHasUnlockIndexMap.add(index+1);
                            mPresenter.getDramaInfo(id, index);
                        }
                    }

                    @Override
                    public void onVideoNetComplete(AdExperienceBean bean) {
                    }
                }))
                .show();
    }
    /**
     * Runs on every resume: the current player resumes, and if the player is not in a playing
     * state, playback is started again.
     */
    @Override
    public void onResume() {
        super.onResume();
        GSYBaseVideoPlayer currentPlayer = binding.detailPlayer.getCurrentPlayer();
        if (currentPlayer != null) {
            currentPlayer.onVideoResume(false);
        }
        boolean inPlayingState = binding.detailPlayer.isInPlayingState();
        if (!inPlayingState) {
            binding.detailPlayer.startPlayLogic();
        }
    }


}
