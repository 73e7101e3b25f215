/*
 * Shows one page of episode numbers as a six-column grid, running from index for up to 30 entries
 * or to the drama's last episode. Each cell highlights the episode equal to ginde. A cell shows a
 * VIP badge when its episode lies past the free limit, is not in the shared unlocked list, and the
 * user is not VIP. Tapping a cell sets dpDrama.index to that number, starts the drama through
 * XgAppUtils and posts an EventMessage on EventBus.
 */
package com.caldedor.look.ui.fragment.dramadsel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ck.basemodel.base.BaseFragment;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.ck.basemodel.utils.KVUtils;
import com.caldedor.look.R;
import com.caldedor.look.beanc.EventMessage;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.databinding.FragmentDramaSelBinding;
import com.caldedor.look.utils.XgAppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DramaSelFragment extends BaseFragment<FragmentDramaSelBinding, BaseView, BasePresenter<BaseView>> {
    /**
     * First episode number shown on this page.
     */
    private final int index;
    /**
     * Episode number drawn in the highlight colour.
     */
    private final int ginde;
    private final DPDrama dpDrama;
    private BaseQuickAdapter<String, RecyclerView.ViewHolder> baseQuickAdapter;
    /**
     * Kept by reference, so unlocks added to the same list elsewhere clear badges when cells are
     * rebound.
     */
    private final List<Integer> mHasUnlockIndexMap;
    private int mUnlockIndexMap = 3;//免费集数上限

    public DramaSelFragment(int index, int ginde, List<Integer> mHasUnlockIndexMap, DPDrama dpDrama) {
        this.index = index;
        this.ginde = ginde;
        this.mHasUnlockIndexMap = mHasUnlockIndexMap;
        this.dpDrama = dpDrama;
    }

    @Override
    public int bindInflaterId() {
        return R.layout.fragment_drama_sel;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClickListener() {
        // baseQuickAdapter is created in initView, so this must run after it or the call throws
        // NullPointerException.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextView idTvNum = view.findViewById(R.id.id_tv_num);
            // The episode number is read from the cell's text, and the shared dpDrama is changed
            // in place before it is handed on.
            dpDrama.index = Integer.parseInt(idTvNum.getText().toString());
            XgAppUtils.startActivity(getContext(), dpDrama);
            EventBus.getDefault().post(new EventMessage<>(14, true));

        });
    }

    @Override
    public void initView() {
        List<String> strings = new ArrayList<>();
        // Lists index through total when fewer than 30 remain, otherwise 30 entries. With total 40
        // and index 31, 40-31=9 gives 10 cells, 31 to 40. With total 80 and index 31, the page
        // runs from 31 to 60. When total-index is exactly 29, the first branch also yields 30
        // cells.
        if ((dpDrama.total - index) < 30) {
            for (int i = 0; i < dpDrama.total - index + 1; i++) {
                strings.add((index + i) + "");
            }
        } else {
            for (int i = 0; i < 30; i++) {
                strings.add((index + i) + "");
            }
        }

        // Six columns lay a full page of 30 out as five rows.
        binding.idRv.setLayoutManager(new GridLayoutManager(getContext(), 6));
        (baseQuickAdapter = new BaseQuickAdapter<String, RecyclerView.ViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_drama_sel, parent, false);
                return new QuickViewHolder(inflate);
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, String item) {
                TextView idTvNum = holder.itemView.findViewById(R.id.id_tv_num);
                ImageView idIvVip = holder.itemView.findViewById(R.id.id_iv_vip);
                idTvNum.setText(item);

                // The comparison is made as text, so a cell is highlighted only when its string
                // equals ginde written in decimal.
                if (item.equals(ginde + "")) {
                    idTvNum.setTextColor(getActivity().getColor(R.color.cFD4040));
                } else {
                    idTvNum.setTextColor(getActivity().getColor(R.color.common_text_normal));
                }

                int selNum = Integer.parseInt(item);
                // The stored limit is read again on each bind; a stored 0 means unset and keeps
                // the current limit.
                if (KVUtils.get().getInt("UnlockIndexMap", 0) != 0) {
                    mUnlockIndexMap = KVUtils.get().getInt("UnlockIndexMap", 0);
                }
                // The badge starts visible above the limit, and the later checks can only hide it,
                // so being unlocked or being VIP is enough. With the limit 3, cell 4 shows the
                // badge unless 4 is in the list or the user is VIP.
                if (selNum > mUnlockIndexMap) {
                    idIvVip.setVisibility(View.VISIBLE);
                } else {
                    idIvVip.setVisibility(View.GONE);
                }

                if (mHasUnlockIndexMap.contains(selNum)) {
                    idIvVip.setVisibility(View.GONE);
                }

                if (UserBiz.getInstance().isVip()) {
                    idIvVip.setVisibility(View.GONE);
                }
            }
        }).setItems(strings);
        binding.idRv.setAdapter(baseQuickAdapter);
    }
}
