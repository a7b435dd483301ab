/*
 * Shows the list of replenishment records page by page, filtered by a start date, an end date and
 * a device number. Search, pull-to-refresh and the automatic refresh at start-up all reset page to
 * 1 and re-read the device number field, while load-more raises page and keeps the last filter.
 * One date picker serves both dates, and selectType picks which one it writes. The list observer
 * replaces the rows for page 1 and appends later pages, judging by page at the time the reply
 * arrives.
 */
package com.dalsato.vending.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityReplenishmentRecordBinding;
import com.dalsato.vending.entity.CorrectListEntity;
import com.dalsato.vending.fragment.main.adapter.ReplenishmentRecordAdapter;
import com.dalsato.vending.viewmodel.MainViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ReplenishmentRecordActivity extends BaseActivity<ActivityReplenishmentRecordBinding, MainViewModel> {
    private TimePickerView pvTime;
    private ReplenishmentRecordAdapter mAdapter;
    /**
     * Page last requested; the list observer compares it with 1 to choose between replacing and
     * appending rows.
     */
    private int page = 1;
    /**
     * 1 means the picker writes the start date, 2 the end date.
     */
    private int selectType = 1;
    /**
     * Dates in yyyy-MM-dd form, empty until picked or after clearing, and passed to getCorrectList
     * as they stand.
     */
    private String startTime="";
    private String endTime="";
    /**
     * Device number captured at the last search or refresh.
     */
    private String device_no="";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_replenishment_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplenishmentRecordActivity.this.finish();
            }
        });
        mAdapter = new ReplenishmentRecordAdapter(R.layout.item_replenishment_record);
        binding.mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(layoutManager);
        binding.mRecyclerView.setEmptyView(binding.emptyView);
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands the search panel and hides the collapsed bar; a search swaps them back.
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.rlSearch.setVisibility(View.GONE);
            }
        });
        binding.tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the dates; the device number field keeps its text, and the next
                // search or refresh reads it again.
                binding.tvStartTime.setText("");
                binding.tvEndTime.setText("");
                startTime="";
                endTime="";
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts again from page 1 so the observer replaces the shown rows instead of
                // appending to them.
                page = 1;
                device_no=binding.etDeviceNo.getText().toString();
                viewModel.getCorrectList(startTime,endTime,device_no,page);
                binding.rlSearch.setVisibility(View.VISIBLE);
                binding.llSearch.setVisibility(View.GONE);
            }
        });
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 1;
                showTimePicker();
            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType = 2;
                showTimePicker();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                device_no=binding.etDeviceNo.getText().toString();
                viewModel.getCorrectList(startTime,endTime,device_no,page);
                // Stops the spinner at once; the rows arrive later through the list observer.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                // Keeps the device number of the last search or refresh, so the next page uses
                // the same filter as the rows already shown.
                viewModel.getCorrectList(startTime,endTime,device_no,page);
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Fires the refresh listener, which loads page 1 with empty dates and whatever the device
        // number field holds.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Builds a new picker each time it opens, with year, month and day wheels only. A pick is
     * formatted as a four-digit year, month and day joined by hyphens, then written to the start
     * or end view and field depending on selectType.
     */
    public void showTimePicker() {
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                if (selectType == 1) {
                    binding.tvStartTime.setText(time);
                    startTime=time;
                } else {
                    binding.tvEndTime.setText(time);
                    endTime=time;
                }
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setSubCalSize(16)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();
        Calendar startDate = Calendar.getInstance();
        try {
            // A parse failure is ignored and leaves the current date in startDate.
            startDate.setTime(new SimpleDateFormat("yyyy-MM-dd").parse("2020-11-20"));
        } catch (ParseException e) {

        }
        // Overrides the year, month and day just parsed, so the picker always opens on this fixed
        // day.
        startDate.set(2020, 0, 1);
        pvTime.setDate(startDate);
        pvTime.show();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCorrectListEntity.observe(this, new Observer<CorrectListEntity>() {
            @Override
            public void onChanged(CorrectListEntity correctListEntity) {
                // page was set before the request, so a reply for page 1 replaces the rows and any
                // later page is added below them.
                if (page == 1) {
                    mAdapter.setNewData(correctListEntity.data.data);
                } else {
                    mAdapter.addData(correctListEntity.data.data);
                }
            }
        });
    }
}
