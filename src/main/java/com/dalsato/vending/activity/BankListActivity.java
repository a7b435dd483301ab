/*
 * Shows the user's bank cards in a pull-to-refresh list and opens the card-binding screen from an
 * add button. A refresh sets the shared page counter to 1 and asks MineViewModel for that page.
 * The observer on mBankListEntity reads the same counter to decide whether to replace the list or
 * append to it. Load-more is switched off, so each response replaces the list. The list loads at
 * startup and again on every resume, so cards bound on the other screen appear on return.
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
import com.dalsato.vending.activity.adapter.BankListAdapter;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityBankListBinding;
import com.dalsato.vending.entity.BankListEntity;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * <pre>
 *     desc   : 银行卡列表
 * </pre>
 */
public class BankListActivity extends BaseActivity<ActivityBankListBinding, MineViewModel> {
    private BankListAdapter mAdapter;
    /**
     * Page of the last request. The listeners write it and the observer reads it to choose replace
     * or append, so it must be set before the request is issued.
     */
    public int page = 1;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bank_list;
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
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back to the foreground, for example after
        // BindBankActivity finishes.
        binding.refreshLayout.autoRefresh();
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

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BindBankActivity.class);
            }
        });

        mAdapter = new BankListAdapter(R.layout.item_bank_list);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Shown in place of the list while the adapter holds no items.
        binding.mRecyclerView.setEmptyView(binding.emptyView);

        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                HashMap<String, Object> queryMap = new HashMap<>(2);
                queryMap.put("page", page);
                viewModel.bankList(queryMap);
                // Closes the refresh indicator as soon as the request is sent; the data arrives
                // later through the observer.
                binding.refreshLayout.finishRefresh();
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                HashMap<String, Object> queryMap = new HashMap<>(2);
                queryMap.put("page", page);
                viewModel.bankList(queryMap);
                binding.refreshLayout.finishLoadMore();
            }
        });
        // With load-more off, scrolling does not trigger the listener above, so requests come only
        // from refresh with page 1.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mBankListEntity.observe(this, new Observer<BankListEntity>() {
            @Override
            public void onChanged(BankListEntity bankListEntity) {
                // Example: after a refresh, page is 1, so setNewData replaces the whole list; a
                // load-more to page 2 would append with addData.
                if (page == 1) {
                    mAdapter.setNewData(bankListEntity.data);
                } else {
                    mAdapter.addData(bankListEntity.data);
                }
            }
        });

    }
}
