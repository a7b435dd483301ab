/*
 * Shows one paged, filtered list of order records inside the four-tab screen. Its status filter
 * comes once from the arguments. Start time, end time and device number arrive as named messages
 * on the shared RxBus, and only a search message triggers a reload. Refresh and load-more both
 * send the same filter map to the view model. The observer then replaces or appends rows,
 * depending on the page counter at the moment the data arrives.
 */
package com.dalsato.vending.fragment.data;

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
import com.dalsato.vending.databinding.FragmentDataFourChildBinding;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.entity.OrderListEntity;
import com.dalsato.vending.fragment.data.adapter.OrderRecordAdapter;
import com.dalsato.vending.viewmodel.DataViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class DataFourChildFragment extends BaseFragment<FragmentDataFourChildBinding, DataViewModel> {

    /**
     * The observer calls setNewData and addData on this, so it must be set before the first result
     * is delivered.
     */
    private OrderRecordAdapter mAdapter;
    /**
     * Kept so onDestroy can remove it from RxSubscriptions.
     */
    private Disposable mSubscription;
    /**
     * Refresh resets this to 1 and load-more adds 1; the observer reads it to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Read from the arguments in initData and never changed afterwards.
     */
    private String status;
    /**
     * Empty until a bus message sets them. They are public so the parent can preset device_no
     * before the first load.
     */
    public String startTime = "";
    public String endTime = "";
    public String device_no = "";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_data_four_child;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DataViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so each tab has its own view model and its own result LiveData.
        return ViewModelProviders.of(this, factory).get(DataViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if initViewObservable never ran, hence the check.
        if (mSubscription != null) {
            RxSubscriptions.remove(mSubscription);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The observer is tied to this fragment's view, so a recreated view adds no second one.
        viewModel.mOrderListEntity.observe(getViewLifecycleOwner(), new Observer<OrderListEntity>() {
            @Override
            public void onChanged(OrderListEntity orderListEntity) {
                // Example: a pull sets page to 1, so the rows replace the list; the next load-more
                // makes page 2, so its rows are appended.
                if (page == 1)
                    mAdapter.setNewData(orderListEntity.data.data);
                else
                    mAdapter.addData(orderListEntity.data.data);
            }
        });

        // Every tab subscribes to the same bus, so one message from the parent reaches all live
        // tabs.
        mSubscription = RxBus.getDefault().toObservable(Message.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        // The times are only stored here; the tab keeps its current rows until a
                        // searchOrder message or a pull reloads them.
                        if (message.getName().equals("startTime")) {
                            startTime = message.getData();
                        } else if (message.getName().equals("endTime")) {
                            endTime = message.getData();
                        } else if (message.getName().equals("searchOrder")) {
                            device_no = message.getData();

                            // This runs the refresh listener, which resets page to 1 and sends all
                            // current filters.
                            binding.refreshLayout.autoRefresh();

                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getArguments();
        // The parent sets this argument for every tab; the first tab gets an empty string.
        status = bundle.getString("status");

        mAdapter = new OrderRecordAdapter(R.layout.item_order_record);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecyclerView.setEmptyView(binding.emptyView);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes the observer replace the rows rather than
                // append them.
                page = 1;
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("startTime", startTime);
                map.put("endTime", endTime);
                map.put("status", status);
                map.put("device_no", device_no);
                // Every filter is sent each time, empty strings included, so the request carries
                // the latest stored values.
                viewModel.orderList(map);

                // This is called right after the request is sent, not when its result arrives.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a refresh page is 1, so this asks for page 2.
                page += 1;
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("startTime", startTime);
                map.put("endTime", endTime);
                map.put("status", status);
                map.put("device_no", device_no);
                viewModel.orderList(map);

                // As with refresh, this stops right after the request is sent.
                binding.refreshLayout.finishLoadMore();
            }
        });

        // The first load goes through the refresh listener, with page 1 and any device_no the
        // parent preset.
        binding.refreshLayout.autoRefresh();
    }
}
