/*
 * Binds a ranked drama list. The first three rows get medal-style index backgrounds, and each row
 * reads "总榜第N名 >". The row at selectedIndex swaps its cover for a playable drama card from DPSdk,
 * built with createCardParams and loaded by loadDramaCard2. Other rows destroy their cached card
 * element and show the cover again. Loaded card elements live in elementCache, keyed by drama id.
 * setSelectedIndex and setDramas both trigger a full rebind, which is what moves the card from one
 * row to another.
 */
package com.lb.ykzyonline.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;
import com.lb.data.BannerBean;
import com.lb.util.GlideUtil;
import com.lb.ykzyonline.databinding.ItemHomeDramaRankBinding;
import com.zj.tiankong.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

public class HomeDramaRankAdapter extends BaseQuickAdapter<BannerBean, DataBindingHolder<ItemHomeDramaRankBinding>> {
    /**
     * Compared with each row's position on bind; only the row with an equal position shows a card.
     * The initial value selects no row in lists shorter than it.
     */
    public int selectedIndex = 6000;
    public List<DPDrama> dramas;
    /**
     * Shared across binds and overwritten per row. When dramas is null it keeps the drama from an
     * earlier bind.
     */
    public DPDrama currentDrama;
    /**
     * Holds at most one element per drama id; loadDramaCard2 destroys any element it replaces.
     */
    public final Map<Long, IDPElement> elementCache = new HashMap<>();

    @Override
    public void onBindViewHolder(@NonNull DataBindingHolder<ItemHomeDramaRankBinding> holder, int position, @Nullable BannerBean item) {

        // 复用的条目可能之前被隐藏
        holder.getBinding().indexView.setVisibility(View.VISIBLE);
        // Rows 0-2 get distinct backgrounds and all others hide the view. The visibility reset
        // above brings it back for a reused holder.
        if (position == 0) {
            holder.getBinding().indexView.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg1));
        } else if (position == 1) {
            holder.getBinding().indexView.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg2));
        } else if (position == 2) {
            holder.getBinding().indexView.setBackground(getContext().getDrawable(R.drawable.ic_drama_index_bg3));
        } else {
            holder.getBinding().indexView.setVisibility(View.GONE);
        }

        holder.getBinding().tvTitle.setText("" + item.getTitle());
        // Positions are zero-based, so position 0 reads "总榜第1名 >".
        holder.getBinding().tvRank.setText("总榜第" + (position + 1) + "名 >");
        holder.getBinding().tvTotal.setText(item.getTotal() + "集全");
        GlideUtil.loadCircular(getContext(), item.getCoverImage(), holder.getBinding().ivCover, 8);

        // The dramas list is matched to rows by position. Any exception here, such as a list
        // shorter than the adapter's, is printed, and the row keeps the text already set above.
        try {
            if (dramas != null) {
                currentDrama = dramas.get(position);
            }
            FrameLayout container = holder.getBinding().cardContainer;

            // Entering this branch on each rebind requests a fresh card. When it arrives, the
            // earlier element for the same id is destroyed.
            if (selectedIndex == position) {
                container.setVisibility(View.VISIBLE);
                holder.getBinding().ivCover.setVisibility(View.GONE); // 隐藏图片
                loadDramaCard2(createCardParams(currentDrama, holder.itemView.getContext()),  currentDrama.id,container);
            } else {
                // Leaving the selected state destroys the cached element but leaves it in the map.
                // A later put then returns a destroyed element and destroys it again.
                IDPElement element = elementCache.get(currentDrama.id);
                if (element != null) {
                    element.destroy();
                }
                container.removeAllViews();
                container.setVisibility(View.GONE); // 隐藏容器
                holder.getBinding().ivCover.setVisibility(View.VISIBLE); // 显示图片
                GlideUtil.loadCircular(getContext(), item.getCoverImage(), holder.getBinding().ivCover, 8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public DataBindingHolder<ItemHomeDramaRankBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new DataBindingHolder<ItemHomeDramaRankBinding>(R.layout.item_home_drama_rank,parent);
    }

    public void setSelectedIndex(int selectedIndex) {
        // Skipping an unchanged index avoids a full rebind, which would tear down and reload the
        // playing card.
        if (selectedIndex == this.selectedIndex) return;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setDramas(List<DPDrama> dramas) {
        this.dramas = dramas;
        notifyDataSetChanged();
    }

    public final void loadDramaCard2( DPWidgetDramaCardParams params, long id, FrameLayout container) {
        int posId = (int) id;
        // The drama id is narrowed to int for the position argument of loadDramaCard, while the
        // cache keeps the full long id.
        DPSdk.factory().loadDramaCard(params, posId, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                if (element == null || element.getView() == null) {
                    return;
                }
                // The container is cleared before adding, so repeated successes do not stack card
                // views.
                container.removeAllViews();
                container.addView(element.getView());
                IDPElement previous = elementCache.put(id, element);
                if (previous != null && previous != element) {
                    previous.destroy();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    public static void onCardClick() {
    }

    public final DPWidgetDramaCardParams createCardParams(DPDrama drama, Context context) {
        int designWidthInDp = AutoSizeConfig.getInstance().getDesignWidthInDp();
        int screenWidthDp = AutoSizeConfig.getInstance().getInitScreenWidthDp();
        DPWidgetDramaCardParams cardParams = DPWidgetDramaCardParams.obtain();
        // Width scales a 210 dp design size to the real screen. Multiplying before the integer
        // division keeps precision: with a 360 dp screen and a 375 dp design, 360*210/375 = 201.
        cardParams.width(screenWidthDp * 210 / designWidthInDp);
        cardParams.hideSoundButton(true);
        cardParams.hideReplayButton(false);
        cardParams.muteDefault(true);
        cardParams.looping(false);
        cardParams.autoPlay(true);
        cardParams.clickListener(HomeDramaRankAdapter::onCardClick);
        return cardParams;
    }
}
