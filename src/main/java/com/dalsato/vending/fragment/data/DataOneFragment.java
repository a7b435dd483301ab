/*
 * Shows a shop's sales summary as three totals with today's increase, a per-day list and a
 * three-line chart. A pull-to-refresh, fired once at start by autoRefresh, asks DataViewModel for
 * the summary and for page 1 of the daily list. Two LiveData observers then fill the views. The
 * list observer hands the same rows to the adapter and to initChart, which then calls
 * UnitSetBChart to draw the axis unit captions. Tapping a row's tvSee view posts that row's date
 * on RxBus.
 */
package com.dalsato.vending.fragment.data;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.FragmentDataOneBinding;
import com.dalsato.vending.entity.DataShopEntity;
import com.dalsato.vending.entity.DataShopListEntity;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.fragment.data.adapter.DataDetailAdapter;
import com.dalsato.vending.utils.DoubleUtils;
import com.dalsato.vending.viewmodel.DataViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class DataOneFragment extends BaseFragment<FragmentDataOneBinding, DataViewModel> {

    /**
     * Built in initData; the list observer calls setNewData on it, so it must exist before the
     * first list value is delivered.
     */
    private DataDetailAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_data_one;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DataViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) keeps the DataViewModel in this fragment's own
        // ViewModelStore, so it is not the instance another fragment or the activity would get.
        return ViewModelProviders.of(this, factory).get(DataViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        mAdapter = new DataDetailAdapter(R.layout.item_data_detail);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list does not run its own nested scroll and moves with
        // its parent.
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        binding.mRecyclerView.setEmptyView(binding.emptyView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvSee) {
                    // The cast expects the adapter's backing list to be an ArrayList; position
                    // indexes into that same list.
                    ArrayList<DataShopListEntity.DataDTO> data = (ArrayList<DataShopListEntity.DataDTO>) adapter.getData();
                    // The "searchTime" key and the row's date go to whatever subscribes on RxBus;
                    // nothing here handles the reply.
                    RxBus.getDefault().post(new Message("searchTime", data.get(position).getDate()));

                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every refresh asks for both the summary and only the first page of the daily
                // list.
                viewModel.dataShop();
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", "1");
                viewModel.dataShopList(map);
                // This is called right after the requests are issued, so the indicator closes
                // without waiting for the data.
                binding.refreshLayout.finishRefresh();
            }
        });
        // Since load-more is off, page "1" is the only page ever requested.
        binding.refreshLayout.setEnableLoadMore(false);
        // autoRefresh runs the listener above, so the first load takes the same path as a manual
        // pull.
        binding.refreshLayout.autoRefresh();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both observers use this fragment's view as lifecycle owner, so a recreated view adds no
        // second pair. getData() must be non-null.
        viewModel.mDataShopEntity.observe(getViewLifecycleOwner(), new Observer<DataShopEntity>() {
            @Override
            public void onChanged(DataShopEntity entity) {
                // Numbers become text by appending ""; each bottom line shows "今日 +" followed by
                // that field's today value.
                binding.tvNumOne.setText(entity.getData().getNum() + "");
                binding.tvNumBotOne.setText("今日 +" + entity.getData().getNum_today());
                binding.tvNumTwo.setText(entity.getData().getPrice() + "");
                binding.tvNumBotTwo.setText("今日 +" + entity.getData().getPrice_today());
                binding.tvNumThree.setText(entity.getData().getProfit() + "");
                binding.tvBottomThree.setText("今日 +" + entity.getData().getProfit_today());

            }
        });

        viewModel.mDataShopListEntity.observe(getViewLifecycleOwner(), new Observer<DataShopListEntity>() {
            @Override
            public void onChanged(DataShopListEntity entity) {
                // The list and the chart are rebuilt from the same rows, so both always show the
                // same days.
                mAdapter.setNewData(entity.getData());
                //图层
                initChart(entity.getData());
            }
        });
    }

    /**
     * Rebuilds the chart from the rows in a single pass. Order counts plot as-is. Price and income
     * may be rescaled against the order counts, then all three sets share one y range.
     */
    private void initChart(List<DataShopListEntity.DataDTO> data) {
        // Both maximum scales are 1, so pinch zoom cannot enlarge past the default view.
        binding.lineChart.getViewPortHandler().setMaximumScaleX(1.f);
        binding.lineChart.getViewPortHandler().setMaximumScaleY(1.f);
        XAxis xAxis;
        {   // // Chart Style // //
            LineChart chart = binding.lineChart;
            // 设置X轴的位置
            chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            // The right axis later gets the same 0 to 2×max range as the left, so both sides read
            // alike.
            chart.getAxisRight().setEnabled(true);

            // description text
            Description d = chart.getDescription();
            d.setEnabled(false);

            // enable / disable grid background
            chart.setDrawGridBackground(false);
            chart.setDragEnabled(true);
            // At most seven x units fit on screen; dragging reveals the rest.
            chart.setVisibleXRangeMaximum(7);//设置拖动的范围
            chart.setScaleEnabled(true);

            chart.getAxisLeft().setGridColor(Color.parseColor("#FFE6DD"));
            chart.getAxisRight().setGridColor(Color.parseColor("#FFE6DD"));
            chart.getXAxis().setDrawGridLines(false);

            xAxis = chart.getXAxis();
        }
        xAxis.setLabelCount(5);

        List<Entry> entries = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        List<Entry> entries3 = new ArrayList<>();
        ArrayList<String> xAxisValues = new ArrayList<>();


        //比较获取最高值
        float valueMoney = 0;
        // valueCount ends as the largest order count. valueMoney ends as the largest of
        // order_price and income over all rows, both parsed from strings. For example, a row with
        // price "12.5" and income "8" offers 12.5.
        float valueCount = 0;

        for (int i = 0; i < data.size(); i++) {
            if (valueCount < data.get(i).getOrder_num()) {
                valueCount = data.get(i).getOrder_num();
            }

            if (Float.parseFloat(data.get(i).getOrder_price()) >= Float.parseFloat(data.get(i).getIncome())) {
                if (valueMoney < Float.parseFloat(data.get(i).getOrder_price())) {
                    valueMoney = Float.parseFloat(data.get(i).getOrder_price());
                }
            } else {
                if (valueMoney < Float.parseFloat(data.get(i).getIncome())) {
                    valueMoney = Float.parseFloat(data.get(i).getIncome());
                }
            }
        }

        //最高值比例
        double moneyRatio = valueMoney / valueCount;

        // amounts are scaled up when they are smaller than the order counts
        for (int i = 0; i < data.size(); i++) {
            // substring(5) drops the first five characters, so a date shaped yyyy-MM-dd becomes
            // "MM/dd". Entry x is the index i, which IndexAxisValueFormatter maps back to
            // xAxisValues.get(i).
            xAxisValues.add(data.get(i).getDate().substring(5).replace("-","/"));
            entries.add(new Entry(i, data.get(i).getOrder_num()));
            // Take valueMoney 50 and valueCount 100: the ratio is 0.5, so each amount goes through
            // DoubleUtils.divide with 0.5. With 200 and 100 the ratio is 2, and the raw amounts
            // are plotted. Results pass through a String before Float.parseFloat.
            if (moneyRatio < 1.0d) {
                entries2.add(new Entry(i, Float.parseFloat(DoubleUtils.divide(Double.parseDouble(data.get(i).getOrder_price()), moneyRatio) + "")));
                entries3.add(new Entry(i, Float.parseFloat(DoubleUtils.divide(Double.parseDouble(data.get(i).getIncome()), moneyRatio) + "")));
            } else {
                entries2.add(new Entry(i, Float.parseFloat(data.get(i).getOrder_price())));
                entries3.add(new Entry(i, Float.parseFloat(data.get(i).getIncome())));
            }
        }

        float maxValue = 0;
        // maxValue is the larger of the two maxima, and both axes span 0 to twice it. With 30
        // orders and 120.5 money, both run from 0 to 241, which leaves headroom above the lines.
        if (valueCount >= valueMoney) {
            maxValue = valueCount;
        } else {
            maxValue = valueMoney;
        }
        binding.lineChart.getAxisLeft().setAxisMinimum(0);
        binding.lineChart.getAxisLeft().setAxisMaximum(maxValue * 2);
        binding.lineChart.getAxisLeft().setLabelCount(6);
        binding.lineChart.getAxisRight().setAxisMinimum(0);
        binding.lineChart.getAxisRight().setAxisMaximum(maxValue * 2);
        binding.lineChart.getAxisRight().setLabelCount(6);

        binding.lineChart.getXAxis().setGranularity(1f);
        // Granularity 1 keeps x labels on whole indices, so each label matches one entry of
        // xAxisValues.
        binding.lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        LineDataSet set = new LineDataSet(entries, "成交量");
        // An alpha of 00 makes the value text fully transparent, which hides the per-point
        // numbers.
        set.setValueTextColor(Color.parseColor("#00FFFFFF"));
        set.setColor(Color.parseColor("#FF8454"));
        set.setCircleColor(Color.parseColor("#FF8454"));
        LineData lineData = new LineData();
        lineData.addDataSet(set);

        LineDataSet set2 = new LineDataSet(entries2, "销售额");
        set2.setValueTextColor(Color.parseColor("#00FFFFFF"));
        set2.setColor(Color.parseColor("#2E90F1"));
        set2.setCircleColor(Color.parseColor("#2E90F1"));
        lineData.addDataSet(set2);

        LineDataSet set3 = new LineDataSet(entries3, "收益");
        set3.setValueTextColor(Color.parseColor("#00FFFFFF"));
        set3.setColor(Color.parseColor("#F25252"));
        set3.setCircleColor(Color.parseColor("#F25252"));
        lineData.addDataSet(set3);

        binding.lineChart.setData(lineData);
        binding.lineChart.invalidate();

        // "笔" becomes the top caption, and UnitSetBChart always places "元" at the bottom.
        UnitSetBChart("笔");

    }

    /**
     * Uses two left-axis limit lines as text captions. "元" sits just below the data's y minimum,
     * and unit sits just above twice its y maximum. Width 0 and Color.alpha(0), which is 0
     * (transparent), leave only the labels visible. Without chart data it only redraws.
     */
    public void UnitSetBChart(String unit) {
        ChartData data = binding.lineChart.getData();
        if (data != null) {
            LimitLine lb = new LimitLine(data.getYMin() - 0.01f, "元");
            lb.setLineWidth(0f);
            lb.setLineColor(Color.alpha(0));
            lb.setTextColor(Color.BLACK);
            lb.setTextSize(10f);
            lb.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            // The branch depends on the new line's default dashed state, which is read before
            // anything sets it.
            if (lb.isDashedLineEnabled()) {
                lb.enableDashedLine(1f, 3f, 0f);
            } else {
                lb.disableDashedLine();
            }

            LimitLine lt = new LimitLine(data.getYMax() * 2 + 0.01f, unit);
            lt.setLineWidth(0f);
            lt.setLineColor(Color.alpha(0));
            lt.setTextColor(Color.BLACK);
            lt.setTextSize(10f);
            lt.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
            if (lt.isDashedLineEnabled()) {
                lt.enableDashedLine(1f, 3f, 0f);
            } else {
                lt.disableDashedLine();
            }

            YAxis leftAxis = binding.lineChart.getAxisLeft();

            leftAxis.setDrawLimitLinesBehindData(false);
            // Clearing first keeps repeated refreshes from stacking extra captions on the axis.
            leftAxis.removeAllLimitLines();
            leftAxis.addLimitLine(lb);
            leftAxis.addLimitLine(lt);
        }
        binding.lineChart.invalidate();
    }
}
