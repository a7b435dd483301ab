/*
 * Shows the user's bill entries as a paged, pull-to-refresh list. The refresh and load-more
 * listeners set the shared page counter and ask MineViewModel for that page. The observer on
 * mBillDetailEntity then reads the same counter to decide whether the returned entries replace the
 * list or are appended to it. A refresh starts automatically once setup ends.
 */
package com.dalsato.vending.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.adapter.BillDetailAdapter;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityBillDetailBinding;
import com.dalsato.vending.entity.BillDetailEntity;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * <pre>
 *     desc   : 账单明细
 * </pre>
 */
public class BillDetailActivity extends BaseActivity<ActivityBillDetailBinding, MineViewModel> {

    private BillDetailAdapter mAdapter;
    /**
     * Page number of the last request, starting at 1; shared between the listeners and the
     * observer.
     */
    public int page = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bill_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mBillDetailEntity.observe(this, new Observer<BillDetailEntity>() {
            @Override
            public void onChanged(BillDetailEntity billDetailEntity) {
                // The response nests its rows two levels deep, as getData().getData(). Example: a
                // refresh sets page 1, so its rows replace the list; a following load-more sets
                // page 2, and its rows are added after them.
                if (page == 1) {
                   mAdapter.setNewData(billDetailEntity.getData().getData());
                } else {
                    mAdapter.addData(billDetailEntity.getData().getData());
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new BillDetailAdapter(R.layout.item_bill_detail);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(BillDetailActivity.this));
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before requesting so the observer sees page 1 and replaces the old rows
                // rather than appending.
                page = 1;
                HashMap<String, Object> queryMap = new HashMap<>(1);
                queryMap.put("page", page);
                viewModel.billDetail(queryMap);
                binding.refreshLayout.finishRefresh();
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so the query asks for the next page and the
                // observer appends the result.
                page++;
                HashMap<String, Object> queryMap = new HashMap<>(1);
                queryMap.put("page", page);
                viewModel.billDetail(queryMap);
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Triggers the refresh listener once, loading page 1 when the screen opens.
        binding.refreshLayout.autoRefresh();
    }

}
