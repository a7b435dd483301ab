/*
 * Shows a paged list of transfer records for a status argument and picks a row adapter and layout
 * by that status: "1" uses TransferRecordAdapter and "2" uses TransferRecordTwoAdapter. Refresh
 * and load-more pass status and page to getTransferRecord on a fragment-scoped MineViewModel. The
 * observer on mTransferRecordEntity hands the returned list to whichever adapter was created,
 * replacing rows on page 1 and appending after that. The observer repeats the status test from
 * initData, so it reaches the adapter initData made.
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
import com.dalsato.vending.activity.adapter.TransferRecordAdapter;
import com.dalsato.vending.activity.adapter.TransferRecordTwoAdapter;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.FragmentTransferRecordChildBinding;
import com.dalsato.vending.entity.TransferRecordEntity;
import com.dalsato.vending.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TransferRecordChildFragment extends BaseFragment<FragmentTransferRecordChildBinding, MineViewModel> {

    private String status;
    /**
     * Only the adapter matching status is created; the other field stays null.
     */
    private TransferRecordAdapter mAdapter;
    private TransferRecordTwoAdapter mTwoAdapter;
    private int page = 1;

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_transfer_record_child;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        status = getArguments().getString("status");
        // status must be non-null here, since equals is called on it, so the arguments need a
        // "status" entry. Any value other than "1" or "2" leaves the list without an adapter, and
        // the observer then drops every result.
        if (status.equals("1")) {
            mAdapter = new TransferRecordAdapter(R.layout.item_transfer_record);
            binding.mRecyclerView.setAdapter(mAdapter);
        } else if (status.equals("2")) {
            mTwoAdapter = new TransferRecordTwoAdapter(R.layout.item_transfer_record_two);
            binding.mRecyclerView.setAdapter(mTwoAdapter);
        }
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecyclerView.setEmptyView(binding.emptyView);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets to page 1 so the next result replaces the list. finishRefresh
                // closes the indicator straight away rather than when the data arrives.
                page = 1;
                viewModel.getTransferRecord(status, page);
                binding.refreshLayout.finishRefresh();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks for the next page; page 1 becomes 2 and that result is
                // appended.
                page++;
                viewModel.getTransferRecord(status, page);
                binding.refreshLayout.finishLoadMore();
            }
        });

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Owned by this fragment's view, so a recreated view does not add a second observer.
        viewModel.mTransferRecordEntity.observe(getViewLifecycleOwner(), new Observer<TransferRecordEntity>() {
            @Override
            public void onChanged(TransferRecordEntity transferRecordEntity) {
                // Both adapters take the same getData().getData() list. Only the call (replace or
                // append) and the target adapter differ.
                if (page == 1) {
                    if (status.equals("1")) {
                        mAdapter.setNewData(transferRecordEntity.getData().getData());
                    } else if (status.equals("2")) {
                        mTwoAdapter.setNewData(transferRecordEntity.getData().getData());
                    }
                } else {
                    if (status.equals("1")) {
                        mAdapter.addData(transferRecordEntity.getData().getData());
                    } else if (status.equals("2")) {
                        mTwoAdapter.addData(transferRecordEntity.getData().getData());
                    }
                }
            }
        });
    }
}
