/*
 * Shows a paged team list for the source string passed in the fragment arguments. Refresh and
 * load-more each build a fresh request map holding page and source and pass it to dataTeamList on
 * a fragment-scoped MineViewModel. The observer on mDataTeamListEntity replaces the adapter's rows
 * when page is 1 and appends them otherwise. The refresh started at the end of initData is what
 * first sets page to 1.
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
import com.dalsato.vending.databinding.FragmentTeamManagerChildBinding;
import com.dalsato.vending.entity.DataTeamListEntity;
import com.dalsato.vending.fragment.data.adapter.TeamManagerAdapter;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseFragment;

public class TeamManagerChildFragment extends BaseFragment<FragmentTeamManagerChildBinding, MineViewModel> {

    private String source;
    /**
     * Defaults to 0, not 1. Only the refresh listener sets it to 1, so a result counts as a
     * replacement only once a refresh has run.
     */
    private int page;
    private TeamManagerAdapter mAdapter;

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_team_manager_child;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        source = getArguments().getString("source");
        mAdapter = new TeamManagerAdapter(R.layout.item_team_manager);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // A new map is built for each request, so later changes to page never alter a map
                // already handed to the view model.
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("source", source);
                viewModel.dataTeamList(map);
                // The indicator is closed as soon as the request is issued, not when the data
                // arrives.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Successive load-mores after a refresh ask for pages 2, 3 and so on. Each result
                // is appended because page is then above 1.
                page++;
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("source", source);
                viewModel.dataTeamList(map);
                binding.refreshLayout.finishLoadMore();
            }
        });
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Owned by this fragment's view, so a recreated view does not add a second observer.
        viewModel.mDataTeamListEntity.observe(getViewLifecycleOwner(), new Observer<DataTeamListEntity>() {
            @Override
            public void onChanged(DataTeamListEntity dataTeamListEntity) {
                // Uses page as it stands when the result is delivered. If a refresh has reset it
                // to 1 before an earlier load-more result arrives, that result replaces the list.
                if (page == 1) {
                    mAdapter.setNewData(dataTeamListEntity.getData().getData());
                } else {
                    mAdapter.addData(dataTeamListEntity.getData().getData());
                }
            }
        });
    }
}
