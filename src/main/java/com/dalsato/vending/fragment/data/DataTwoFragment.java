/*
 * Shows stock-in statistics as three totals with today's increments, a list of records, and a
 * three-line chart. Each pull-to-refresh asks the view model for the totals and for page 1 of the
 * list; this includes the automatic refresh started in initData. Results come back through two
 * observed view-model fields registered in initViewObservable. The list observer fills the adapter
 * and calls initChart, which rescales amounts against quantities and sizes both Y axes. initChart
 * then calls UnitSetBChart to place unit labels as invisible limit lines. The list observer uses
 * mAdapter, so initData must have created it before list data arrives.
 */
package com.dalsato.vending.fragment.data;

import android.content.Intent;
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.X5WebViewActivity;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.databinding.FragmentDataTwoBinding;
import com.dalsato.vending.entity.DataShopListEntity;
import com.dalsato.vending.entity.DataStockEntity;
import com.dalsato.vending.fragment.data.adapter.DataDetailTwoAdapter;
import com.dalsato.vending.utils.DoubleUtils;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.viewmodel.DataViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DataTwoFragment extends BaseFragment<FragmentDataTwoBinding, DataViewModel> {
    /**
     * Created in initData; the list observer replaces its rows on every result.
     */
    private DataDetailTwoAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_data_two;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DataViewModel initViewModel() {
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the provider to this fragment gives it its own DataViewModel, not one shared
        // through the activity.
        return ViewModelProviders.of(this, factory).get(DataViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter = new DataDetailTwoAdapter(R.layout.item_data_detail);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mRecyclerView.setEmptyView(binding.emptyView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tvSee child is handled and position is unused, so every row opens the
                // same order page.
                if (view.getId() == R.id.tvSee) {
                    Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                    // The page address is ORDER_Url with the stored access token appended directly
                    // as text.
                    intent.putExtra("url", RetrofitClient.ORDER_Url + ShareUtil.getInstance().get("access_token"));
                    intent.putExtra("title", "我的订单");
                    startActivity(intent);
                }
            }
        });

        //刷新时获取进货统计和列表
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both requests are reissued together so totals and list stay in step after each
                // refresh.
                viewModel.dataStock();
                HashMap<String, Object> map = new HashMap<>();
                // The page is always the string "1"; load-more is disabled below, so later pages
                // are never requested.
                map.put("page", "1");
                viewModel.dataStockList(map);
                // finishRefresh runs as soon as the two calls return, not from the observers.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        // autoRefresh triggers the listener above, so the first load happens without the user
        // pulling.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These observers are bound to this fragment's view, so a recreated view adds no second one.
        viewModel.mDataStockEntity.observe(getViewLifecycleOwner(), new Observer<DataStockEntity>() {
            @Override
            public void onChanged(DataStockEntity dataStockEntity) {
                // Each line reads getData() again; a null data object would throw here. Appending
                // "" turns the number into text.
                binding.tvNumOne.setText(dataStockEntity.getData().getNum() + "");
                binding.tvNumBotOne.setText("今日 +" + dataStockEntity.getData().getNum_today());
                binding.tvNumTwo.setText(dataStockEntity.getData().getPrice() + "");
                binding.tvNumBotTwo.setText("今日 +" + dataStockEntity.getData().getPrice_today());
                binding.tvNumThree.setText(dataStockEntity.getData().getProfit() + "");
                binding.tvBottomThree.setText("今日 +" + dataStockEntity.getData().getProfit_today());
            }
        });
        viewModel.mDataShopListEntity.observe(getViewLifecycleOwner(), new Observer<DataShopListEntity>() {
            @Override
            public void onChanged(DataShopListEntity dataShopListEntity) {
                // The same list drives both rows and chart, so the two always show one result.
                mAdapter.setNewData(dataShopListEntity.getData());
                initChart(dataShopListEntity.getData());
            }
        });
    }

    /**
     * Builds one chart from the list: quantity, amount and refund lines, with x as row index and
     * dates as labels.
     */
    private void initChart(List<DataShopListEntity.DataDTO> dataListData) {
        //设置图表的显示数据范围：
        binding.lineChart.getViewPortHandler().setMaximumScaleX(1f);//横向最大缩放倍数
        binding.lineChart.getViewPortHandler().setMaximumScaleY(1f);//纵向最大缩放倍数

        binding.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.lineChart.getAxisRight().setEnabled(true);
        //设置描述
        Description mDes = binding.lineChart.getDescription();
        mDes.setEnabled(false);

        //不绘制网格背景
        binding.lineChart.setDrawGridBackground(false);
        //是否能拖动
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setVisibleXRangeMaximum(7);//最多同时显示7个点
        binding.lineChart.setScaleEnabled(true);

        binding.lineChart.getAxisLeft().setGridColor(Color.parseColor("#FFE6DD"));
        binding.lineChart.getAxisRight().setGridColor(Color.parseColor("#FFE6DD"));
        binding.lineChart.getXAxis().setDrawGridLines(false);

        binding.lineChart.getXAxis().setLabelCount(5);
        //  X坐标线数据集
        List<Entry> valsOne = new ArrayList<Entry>();
        List<Entry> valsTwo = new ArrayList<Entry>();
        List<Entry> valsThree = new ArrayList<Entry>();
        List<String> dataList = new ArrayList<String>();
        // Both maxima start at 0, so an empty list or all-negative values leave them at 0. maxYTwo
        // ends as the largest support_price or refund_deposit of any row.
        float maxYOne = 0;
        float maxYTwo = 0;
        for (int i = 0; i < dataListData.size(); i++) {
            if (maxYOne < dataListData.get(i).getSupport_num()) {
                maxYOne = dataListData.get(i).getSupport_num();
            }
            // support_price and refund_deposit are parsed with Float.parseFloat, so each must be a
            // non-null numeric string. Otherwise the chart build throws.
            if (Float.parseFloat(dataListData.get(i).getSupport_price()) >= Float.parseFloat(dataListData.get(i).getRefund_deposit())) {
                if (maxYTwo < Float.parseFloat(dataListData.get(i).getSupport_price())) {
                    maxYTwo = Float.parseFloat(dataListData.get(i).getSupport_price());
                }
            } else {
                if (maxYTwo < Float.parseFloat(dataListData.get(i).getRefund_deposit())) {
                    maxYTwo = Float.parseFloat(dataListData.get(i).getRefund_deposit());
                }
            }
        }

        // If every support_num is 0, this float division yields Infinity, or NaN when all amounts
        // are also 0. Neither is below 1.0, so the loop below then plots raw amounts.
        double moneyRatio = maxYTwo / maxYOne;

        for (int i = 0; i < dataListData.size(); i++) {
            // Drops the first five characters of the date and turns '-' into '/'. A date shorter
            // than five characters throws.
            dataList.add(dataListData.get(i).getDate().substring(5).replace("-", "/"));
            // x is the row index, which the IndexAxisValueFormatter later maps back to dataList at
            // that index.
            valsOne.add(new Entry(i, dataListData.get(i).getSupport_num()));

            //金额较小时按比例放大，使其与数量线处于同一量级
            if (moneyRatio < 1.0) {
                // The quotient from DoubleUtils.divide is turned into a float through its string
                // form.
                valsTwo.add(new Entry(i, Float.parseFloat("" + DoubleUtils.divide(Double.parseDouble(dataListData.get(i).getSupport_price()), moneyRatio))));
                valsThree.add(new Entry(i, Float.parseFloat("" + DoubleUtils.divide(Double.parseDouble(dataListData.get(i).getRefund_deposit()), moneyRatio))));
            } else {
                valsTwo.add(new Entry(i, Float.parseFloat(dataListData.get(i).getSupport_price())));
                valsThree.add(new Entry(i, Float.parseFloat(dataListData.get(i).getRefund_deposit())));
            }
        }

        // maxY matches the top of the plotted lines: when amounts were scaled, maxYTwo is below
        // maxYOne and scaled amounts peak at maxYOne. Otherwise amounts are raw and maxYTwo is the
        // top.
        float maxY = 0;
        if (maxYOne >= maxYTwo) {
            maxY = maxYOne;
        } else {
            maxY = maxYTwo;
        }

        //设置y轴
        binding.lineChart.getAxisLeft().setAxisMinimum(0f); //设置y轴的最小值
        // Doubling leaves the upper half empty, e.g. maxY 200 gives an axis of 0 to 400. If maxY
        // is 0 both limits are 0.
        binding.lineChart.getAxisLeft().setAxisMaximum(maxY * 2); //设置y轴的最大值
        // false lets the chart choose label values instead of forcing six evenly spaced ones.
        binding.lineChart.getAxisLeft().setLabelCount(6, false);
        binding.lineChart.getAxisRight().setAxisMinimum(0f); //设置y轴的最小值
        binding.lineChart.getAxisRight().setAxisMaximum(maxY * 2); //设置y轴的最大值
        binding.lineChart.getAxisRight().setLabelCount(6, false);
        // Granularity 1 keeps labels at whole indices, so each maps to exactly one entry in
        // dataList.
        binding.lineChart.getXAxis().setGranularity(1);

        binding.lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dataList));

        //第一条线
        //线条集合
        LineDataSet lineDatabotSet = new LineDataSet(valsOne, "进货量");

        //设置值颜色透明
        lineDatabotSet.setValueTextColor(Color.parseColor("#00FFFFFF"));

        //线条颜色
        lineDatabotSet.setColor(Color.parseColor("#FF8454"));
        //圆点颜色
        lineDatabotSet.setCircleColor(Color.parseColor("#FF8454"));
        // One LineData holds all three sets, drawn and listed in the order they are added.
        LineData lineDatabot = new LineData();
        //装载图表
        lineDatabot.addDataSet(lineDatabotSet);

        //第二条线
        //线条集合
        LineDataSet lineDatabotSetTwo = new LineDataSet(valsTwo, "进货额");

        //设置值颜色透明
        lineDatabotSetTwo.setValueTextColor(Color.parseColor("#00FFFFFF"));

        //线条颜色
        lineDatabotSetTwo.setColor(Color.parseColor("#2E90F1"));
        //圆点颜色
        lineDatabotSetTwo.setCircleColor(Color.parseColor("#2E90F1"));
        //装载图表
        lineDatabot.addDataSet(lineDatabotSetTwo);

        //第三条线
        //线条集合
        LineDataSet lineDatabotSetThree = new LineDataSet(valsThree, "退押");

        //设置值颜色透明
        lineDatabotSetThree.setValueTextColor(Color.parseColor("#00FFFFFF"));

        //线条颜色
        lineDatabotSetThree.setColor(Color.parseColor("#F25252"));
        //圆点颜色
        lineDatabotSetThree.setCircleColor(Color.parseColor("#F25252"));
        //装载图表
        lineDatabot.addDataSet(lineDatabotSetThree);

        // The chart is replaced, not merged, so each list result fully redraws it.
        binding.lineChart.setData(lineDatabot);
        //刷新图表
        binding.lineChart.invalidate();

        // Only the top label takes the unit passed in; the bottom label is fixed inside
        // UnitSetBChart.
        UnitSetBChart("笔");
    }

    /**
     * Reads whatever data the chart currently holds. With none, no labels are added, but the chart
     * is still redrawn.
     */
    public void UnitSetBChart(String unit) {
        LineData lineData = binding.lineChart.getData();
        if (lineData != null) {
            // 添加最低值Line
            LimitLine ll1 = new LimitLine((lineData.getYMin() - 0.01f), "元");
            ll1.setLineWidth(0f);
            // Zero width and Color.alpha(0), which is 0 and so fully transparent, hide the line
            // itself; only the label shows.
            ll1.setLineColor(Color.alpha(0));
            ll1.setTextColor(Color.BLACK);
            ll1.setTextSize(10f);
            ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
            // A new LimitLine has no dash effect set, so the else branch is the one that runs
            // here.
            if (ll1.isDashedLineEnabled()) {
                ll1.enableDashedLine(1f, 3f, 0f);
            } else
                ll1.disableDashedLine();

            // 添加最大值Line
            LimitLine ll2 = new LimitLine((lineData.getYMax() * 2 + 0.01F), unit);
            ll2.setLineWidth(0f);
            ll2.setLineColor(Color.alpha(0));
            ll2.setTextColor(Color.BLACK);
            ll2.setTextSize(10f);
            ll2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
            if (ll2.isDashedLineEnabled()) {
                ll2.enableDashedLine(1f, 3f, 0f);
            } else
                ll2.disableDashedLine();

            YAxis leftAxis = binding.lineChart.getAxisLeft();
            leftAxis.setDrawLimitLinesBehindData(false);
            // Clearing first stops each refresh from stacking another pair of labels on the axis.
            leftAxis.removeAllLimitLines();
            leftAxis.addLimitLine(ll1);
            leftAxis.addLimitLine(ll2);
        }
        binding.lineChart.invalidate();
    }
}
