/*
 * Shows a paged list of loss records for the status given in the fragment arguments. Refresh
 * resets page to 1 and load-more increments it; both pass status and page to damageList on a
 * fragment-scoped MineViewModel. The observer on mLossesListEntity replaces the adapter's rows on
 * page 1 and appends them otherwise. A refresh is started at the end of initData and again
 * whenever the fragment resumes.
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
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.FragmentLossesChildBinding;
import com.dalsato.vending.entity.LossesListEntity;
import com.dalsato.vending.fragment.mine.adapter.LossesChildAdapter;
import com.dalsato.vending.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LossesChildFragment extends BaseFragment<FragmentLossesChildBinding,MineViewModel> {

    private LossesChildAdapter mAdapter;
    /**
     * Shared by both listeners and the observer; it starts at 1 and is reset to 1 by each refresh.
     */
    private int page=1;
    private String status="";

    @Override
    public MineViewModel initViewModel() {
        // Scoping by this fragment gives each instance its own MineViewModel and LiveData, so
        // instances with different statuses keep separate lists.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reloads from page 1, so rows appended by earlier load-mores are replaced by the
        // first page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_losses_child;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Overwrites the empty default. The arguments bundle must exist, and a missing "status"
        // key yields null, which is passed to damageList as is.
        status=getArguments().getString("status");
        mAdapter = new LossesChildAdapter(R.layout.item_losses_child);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecyclerView.setEmptyView(binding.emptyView);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                viewModel.damageList(status,page);
                // Closes the indicator right after the request is sent, without waiting for the
                // result.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page 1 becomes 2, so the observer appends this result after the existing rows.
                page++;
                viewModel.damageList(status,page);
                binding.refreshLayout.finishLoadMore();
            }
        });
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Owned by this fragment's view, so a recreated view does not add a second observer.
        viewModel.mLossesListEntity.observe(getViewLifecycleOwner(), new Observer<LossesListEntity>() {
            @Override
            public void onChanged(LossesListEntity lossesListEntity) {
                // page is read when the result is delivered, not when it was requested. Results
                // arriving while page is above 1 are appended.
                if (page==1){
                    mAdapter.setNewData(lossesListEntity.data.data);
                }else{
                    mAdapter.addData(lossesListEntity.data.data);
                }
            }
        });
    }
}
