/*
 * Shows a paged list of withdrawal records filtered by the status argument. Refresh resets page to
 * 1 and load-more increments it, and each calls getWithdrawList on a fragment-scoped
 * MineViewModel. The observer on mGetWithDrawEntity replaces the adapter's rows for page 1 and
 * appends them for later pages. A refresh is started at the end of initData to load the first
 * page.
 */
package com.dalsato.vending.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.adapter.WithdrawRecordAdapter;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.FragmentWithdrawRecordChildBinding;
import com.dalsato.vending.entity.GetWithDrawEntity;
import com.dalsato.vending.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WithdrawRecordChildFragment extends BaseFragment<FragmentWithdrawRecordChildBinding, MineViewModel> {

    private String status;
    private WithdrawRecordAdapter mAdapter;
    /**
     * Shared by the listeners and the observer; its value when a result arrives decides whether
     * the rows are replaced or appended.
     */
    private int page = 1;

    @Override
    public MineViewModel initViewModel() {
        // ViewModelProviders.of(this, ...) gives each instance of this fragment its own
        // MineViewModel, so instances with other statuses do not share LiveData.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_withdraw_record_child;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments bundle must be present. A missing "status" entry gives null, which is
        // passed to getWithdrawList as is.
        status = getArguments().getString("status");
        mAdapter = new WithdrawRecordAdapter(R.layout.item_withdraw_record);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecyclerView.setEmptyView(binding.emptyView);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                viewModel.getWithdrawList(status, page);
                // Closes the refresh indicator as soon as the request is sent; the list itself
                // changes later, in the observer.
                binding.refreshLayout.finishRefresh();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                viewModel.getWithdrawList(status, page);
                binding.refreshLayout.finishLoadMore();
            }
        });

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Owned by this fragment's view, so a recreated view does not add a second observer.
        viewModel.mGetWithDrawEntity.observe(getViewLifecycleOwner(), new Observer<GetWithDrawEntity>() {
            @Override
            public void onChanged(GetWithDrawEntity getWithDrawEntity) {
                if (page == 1) {
                    // setNewData discards the earlier rows, while addData appends after them, so
                    // page 2 follows the rows of page 1.
                    mAdapter.setNewData(getWithDrawEntity.getData().getData());
                } else {
                    mAdapter.addData(getWithDrawEntity.getData().getData());
                }
            }
        });
    }
}
