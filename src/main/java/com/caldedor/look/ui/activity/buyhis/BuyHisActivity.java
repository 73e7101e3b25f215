/*
 * Shows the user's purchase orders in a vertical list, and the title bar's right button sends a
 * refund request. initData fetches the orders through RetrofitClient and gives them to the quick
 * adapter built in initView. That adapter fills each row with pay time, price, VIP level, order
 * number and a status label. A refund accepted with code 200 calls initData again, so the list
 * reloads. onSuccess uses the adapter field, so initView has to have set it before any response
 * arrives.
 */
package com.caldedor.look.ui.activity.buyhis;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.ck.basemodel.base.BaseActivity;
import com.ck.basemodel.base.BaseBean;
import com.ck.basemodel.base.BasePresenter;
import com.ck.basemodel.base.BaseView;
import com.caldedor.look.R;
import com.caldedor.look.beanc.SubOrderBean;
import com.caldedor.look.databinding.ActivirtBuyHisBinding;
import com.caldedor.look.network.DataManager;
import com.caldedor.look.network.OnLoadDataListener;
import com.caldedor.look.network.RetrofitClient;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BuyHisActivity extends BaseActivity<ActivirtBuyHisBinding, BaseView, BasePresenter<BaseView>> {

    /**
     * The intent carries no extras, because this screen loads all of its data itself.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, BuyHisActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each non-empty response is appended here, but the adapter gets the response list directly
     * rather than this field.
     */
    private final List<SubOrderBean>list  = new ArrayList<>();
    private BaseQuickAdapter<SubOrderBean,RecyclerView.ViewHolder> baseQuickAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activirt_buy_his;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void initData() {

        // The onComplete and onFailure callbacks are empty, so a network error shows no message
        // and leaves the rows unchanged.
        RetrofitClient.request(new DataManager(RetrofitClient.createApi()).sub_order(), new OnLoadDataListener<BaseBean<List<SubOrderBean>>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(String error) {


            }

            @Override
            public void onSuccess(BaseBean<List<SubOrderBean>> bean) {

                // Only a non-empty result reaches the adapter. An empty one keeps the rows already
                // shown and displays a "no order information" toast.
                if (bean.getData().size()>0){

                    List<SubOrderBean> data = bean.getData();
                    list.addAll(bean.getData());
                    // setItems swaps the adapter content for this response, and
                    // notifyDataSetChanged redraws every row.
                    baseQuickAdapter.setItems(data);
                    baseQuickAdapter.notifyDataSetChanged();
                }else {

                    showToast("暂无订单信息");
                }

            }
        });

    }

    @Override
    public void initEvent() {
        binding.mTitleView.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {


                // The refund call takes no order argument, so the button acts without any row
                // being selected.
                RetrofitClient.request(new DataManager(RetrofitClient.createApi()).order_refund_submit(), new OnLoadDataListener<BaseBean>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFailure(String error) {

                        showToast("提交失败，请联系客服");
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {

                        // Only code 200 counts as success. Any other code, and any transport
                        // failure, shows the same "submission failed, contact support" toast.
                        if (bean.getCode() == 200){

                            showToast("提交成功，请耐心等待");
                           // Reloading the orders lets the rows pick up the status the server now
                           // reports.
                           initData();
                        }else {

                            showToast("提交失败，请联系客服");
                        }

                    }
                });
            }
        });

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {

        // ImmersionBar offsets the title bar so it sits below the system status bar.
        ImmersionBar.with(this).titleBar(binding.mTitleView).init();
        binding.idRvItem.setLayoutManager(new LinearLayoutManager(this));


        baseQuickAdapter = new BaseQuickAdapter<SubOrderBean, RecyclerView.ViewHolder>() {
            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i, SubOrderBean bean) {
                // Each bind looks up the five TextViews by id inside the row inflated from
                // item_buy_his.
                TextView order_time = holder.itemView.findViewById(R.id.id_tv_order_time);
                TextView order_price = holder.itemView.findViewById(R.id.id_tv_order_price);
                TextView type = holder.itemView.findViewById(R.id.id_tv_order_type);
                TextView no = holder.itemView.findViewById(R.id.id_tv_order_no);
                TextView state = holder.itemView.findViewById(R.id.id_tv_order_state);

                // Concatenating with "" turns a value of any type into text, so a null field
                // prints as "null".
                order_time.setText(""+bean.getPay_time());
                order_price.setText(""+bean.getOrder_price());
                type.setText(""+bean.getVip_level());
                no.setText(""+bean.getOrder_no());

                String order_status = bean.getOrder_status();

                String status = "";

                // "0" shows payment failed, "1" payment succeeded and "3" refund succeeded. Any
                // other value, such as "2" or null, leaves the status label empty.
                if ("0".equals(order_status)){
                    status = "支付失败";
                }else if ("1".equals(order_status)){

                    status = "支付成功";
                }else if ("3".equals(order_status)){
                    status = "退款成功";
                }


                state.setText(""+status);
            }

            @NonNull
            @Override
            protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                // attachToRoot is false because RecyclerView attaches the row to the parent
                // itself.
                View view = LayoutInflater.from(context).inflate(R.layout.item_buy_his, viewGroup, false);
                return new QuickViewHolder(view);
            }
        };


        binding.idRvItem.setAdapter(baseQuickAdapter);


    }


}
