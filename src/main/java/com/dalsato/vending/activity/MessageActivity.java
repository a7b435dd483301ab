/*
 * Shows a paged list of messages for the selected tab of three, fetched through
 * MainViewModel.agentMessage with a "page" and "type" map. The pull-to-refresh and load-more
 * callbacks, the read button and the tab clicks all build the request from two shared fields, page
 * and type. Tab clicks set type first and then trigger a refresh, which resets page. The LiveData
 * observer answers each response: it updates the three count badges, then reads the current page
 * to choose between replacing and appending the adapter's rows.
 */
package com.dalsato.vending.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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
import com.dalsato.vending.activity.adapter.MessageListAdapter;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityMessageBinding;
import com.dalsato.vending.entity.AgentMessageEntity;
import com.dalsato.vending.viewmodel.MainViewModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MainViewModel> {

    /**
     * One-based page number of the most recent request. Refresh resets it to 1 and load-more
     * increments it before sending. The observer reads it when a response arrives: after a refresh
     * and two load-mores it is 3, so that response is appended.
     */
    private int page = 1;
    /**
     * Selected tab, 1, 2 or 3, set by the three menu listeners and sent as "type" in every
     * request.
     */
    private int type = 1;

    private MessageListAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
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

        binding.tvRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads page 1 of the current tab, so the response replaces the list instead of
                // appending to it.
                page = 1;
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("type", type);
                viewModel.agentMessage(map);
            }
        });

        // Each row is inflated from item_message_list; the observer fills the list through
        // setNewData or addData.
        mAdapter = new MessageListAdapter(R.layout.item_message_list);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(MessageActivity.this));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the observer replace the list rather than append to
                // it.
                page = 1;
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("type", type);
                viewModel.agentMessage(map);

                // Closes the refresh indicator right after the request is issued, not when the
                // response arrives.
                binding.refreshLayout.finishRefresh();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before building the map, so the first load-more after a refresh asks
                // for page 2.
                page++;
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("type", type);
                viewModel.agentMessage(map);

                binding.refreshLayout.finishLoadMore();
            }
        });
        // Runs onRefresh once at start, which loads page 1 of tab 1 because type starts at 1.
        binding.refreshLayout.autoRefresh();

        //设置菜单
        binding.tvMenuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCompoundDrawables draws with the drawable's existing bounds, so setBounds
                // must size it first or the underline gets no size.
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, underline);

                // Clears the other two tabs so only the selected one shows the underline.
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);

                // Set before autoRefresh so the triggered onRefresh sends the new tab's type.
                type = 1;
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.tvMenuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, underline);

                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);

                type = 2;
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.tvMenuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuThree.setCompoundDrawables(null, null, null, underline);

                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);

                type = 3;
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mAgentMessageEntity.observe(this, new Observer<AgentMessageEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(AgentMessageEntity agentMessageEntity) {

                // A zero count hides its badge. Concatenating with "" turns the int into text, so
                // setText does not treat it as a string resource id.
                if (agentMessageEntity.data.getOne() != 0) {
                    binding.tvNumOne.setVisibility(View.VISIBLE);
                    binding.tvNumOne.setText("" + agentMessageEntity.data.getOne());
                } else {
                    binding.tvNumOne.setVisibility(View.GONE);
                }

                if (agentMessageEntity.data.getTwo() != 0) {
                    binding.tvNumTwo.setVisibility(View.VISIBLE);
                    binding.tvNumTwo.setText("" + agentMessageEntity.data.getTwo());
                } else {
                    binding.tvNumTwo.setVisibility(View.GONE);
                }

                if (agentMessageEntity.data.getThree() != 0) {
                    binding.tvNumThree.setVisibility(View.VISIBLE);
                    binding.tvNumThree.setText("" + agentMessageEntity.data.getThree());
                } else {
                    binding.tvNumThree.setVisibility(View.GONE);
                }

                // The page checked here is whatever the field holds when the response lands, not
                // necessarily the page that produced it.
                if (page == 1) {
                    mAdapter.setNewData(agentMessageEntity.data.getData());
                } else {
                    mAdapter.addData(agentMessageEntity.data.getData());
                }
            }
        });
    }
}
