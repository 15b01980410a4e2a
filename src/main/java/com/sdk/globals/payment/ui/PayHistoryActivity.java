/*
 * Shows the signed-in user's past orders in a vertical list. openHistory refuses to open without a
 * module config and sends the user to login instead. Once the screen is open, initListener asks
 * the presenter to load the history and the result arrives in showOrderHistory, which fills the
 * RecyclerView or shows a toast when there is nothing to list.
 */
package com.sdk.globals.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.globals.payment.adapter.HistoryOrderAdapter;
import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.payment.R;

import app.base.BaseActivity2;
import app.user.view.OrderHistoryView;
import app.user.presenter.OrderHistoryPresenter;
import app.pay.core.PayManager;
import app.payment.util.ToastUtil;
import app.payment.Analytics;

public class PayHistoryActivity extends BaseActivity2<OrderHistoryPresenter> implements OrderHistoryView, View.OnClickListener {
    public View backView;
    public RecyclerView orderList;

    public static void openHistory(Context context) {
        // A null module config is treated as not logged in, so the screen is never started in that
        // state.
        if (PayManager.getInstance().getModuleConfig() == null) {
            ToastUtil.showLongToast("请先登录");
            Analytics.openLogin();
            return;
        }
        Intent intent = new Intent(context, PayHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    public void showOrderHistory(HistoryOrderListBean listBean) {
        // A null bean, a null list or an empty list all give the same toast and leave the
        // RecyclerView without an adapter.
        if (listBean == null || listBean.getList() == null || listBean.getList().size() == 0) {
            ToastUtil.showShortToast("您还有没交易记录哦~");
            return;
        }

        // Each call installs a fresh adapter and layout manager, replacing anything shown before.
        HistoryOrderAdapter adapter = new HistoryOrderAdapter(listBean.getList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        orderList.setLayoutManager(layoutManager);
        orderList.setAdapter(adapter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.pay_layout_pay_history;
    }

    @Override
    public void initData() {
        super.initData();
        backView.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The load starts once the views are bound, and its result comes back through
        // showOrderHistory.
        getPresenter().loadOrderHistory();
    }

    @Override
    public void initViews() {
        super.initViews();
        backView = findViewById(R.id.pay_history_activity_back_iv);
        orderList = (RecyclerView) findViewById(R.id.pay_history_rlv);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.pay_history_activity_back_iv) {
            finish();
        }
    }

    @Override
    public OrderHistoryPresenter createPresenter() {
        return new OrderHistoryPresenter(this);
    }
}
