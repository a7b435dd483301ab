/*
 * Hosts four tabs of the same child list fragment, each given a different status argument, plus a
 * search bar. The search bar's device number and date range are broadcast over RxBus as named
 * messages. The children store startTime and endTime when those arrive and reload only on
 * searchOrder. The search button, setDeviceNo and setDate send searchOrder, while the reset button
 * and the date picker send only times. A stored flag can preset the device number before the tabs
 * first load.
 */
package com.dalsato.vending.fragment.data;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.TimePickerView;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.FragmentDataFourBinding;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.fragment.data.adapter.FragmentAdapter;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.viewmodel.DataViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class DataFourFragment extends BaseFragment<FragmentDataFourBinding, DataViewModel> {

    /**
     * These change when a date is picked or reset is pressed; setDate updates only the labels and
     * the bus, not these fields.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Rebuilt on every showTimePicker call.
     */
    private TimePickerView pvTime;
    /**
     * A value of 1 makes the picker fill the start date and any other value the end date; each
     * date label sets it before opening the picker.
     */
    private int selectType = 1;
    /**
     * Updated by the search click and the stored prefill, but not by setDeviceNo.
     */
    private String device_no = "";

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_data_four;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DataViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment; each tab creates its own view model, so this one never receives
        // their lists.
        return ViewModelProviders.of(this, factory).get(DataViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The tabs live under this fragment's child manager.
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragmentList = new ArrayList<>();
        DataFourChildFragment dataFourChildFragmentOne = new DataFourChildFragment();
        Bundle bundle1 = new Bundle();
        // The first tab sends this empty status string with every request.
        bundle1.putString("status", "");
        dataFourChildFragmentOne.setArguments(bundle1);

        DataFourChildFragment dataFourChildFragmentTwo = new DataFourChildFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("status", "2");
        dataFourChildFragmentTwo.setArguments(bundle2);

        DataFourChildFragment dataFourChildFragmentThree = new DataFourChildFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("status", "6");
        dataFourChildFragmentThree.setArguments(bundle3);

        DataFourChildFragment dataFourChildFragmentFour = new DataFourChildFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("status", "4");
        dataFourChildFragmentFour.setArguments(bundle4);

        // Position ties each fragment to the title at the same index in typeNameList, so the two
        // lists must stay in step.
        fragmentList.add(dataFourChildFragmentOne);
        fragmentList.add(dataFourChildFragmentTwo);
        fragmentList.add(dataFourChildFragmentThree);
        fragmentList.add(dataFourChildFragmentFour);

        List<String> typeNameList = new ArrayList<>();
        typeNameList.add("全部");
        typeNameList.add("交易成功");
        typeNameList.add("已取消");
        typeNameList.add("已退款");
        binding.viewPager.setAdapter(new FragmentAdapter(childFragmentManager, fragmentList, typeNameList));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // A limit of 5 exceeds the three other pages, so all four tabs stay instantiated and keep
        // receiving bus messages.
        binding.viewPager.setOffscreenPageLimit(5);

        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the collapsed search row for the full search panel.
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.rlSearch.setVisibility(View.GONE);
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.rlSearch.setVisibility(View.VISIBLE);
                binding.llSearch.setVisibility(View.GONE);
                // Read when the button is pressed; an empty field is sent as is and clears the
                // device filter in every tab.
                device_no = binding.etDeviceNo.getText().toString();
                // Every tab receives this and reloads from page 1, using its own stored dates.
                RxBus.getDefault().post(new Message("searchOrder", device_no));

            }
        });
        // One-shot prefill: flag "1" fills the device field from storage, then resets the flag to
        // "0". The tabs are not created yet, so they get the number before their first load.
        if (ShareUtil.getInstance().getString("startOrder", "0").equals("1")) {
            device_no = ShareUtil.getInstance().getString("deviceNo", "");
            binding.etDeviceNo.setText(device_no);
            for (Fragment f : fragmentList) ((DataFourChildFragment) f).device_no = device_no;
            ShareUtil.getInstance().save("startOrder", "0");
        }
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker callback reads this to choose which label and field to fill.
                selectType = 1;
                showTimePicker();
            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectType = 2;
                showTimePicker();
            }
        });
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both fields and labels and tells the tabs. They store the empty times but
                // keep their rows until the next search or pull.
                startTime = "";
                endTime = "";
                binding.tvStartTime.setText(startTime);
                binding.tvEndTime.setText(endTime);
                RxBus.getDefault().post(new Message("startTime", startTime));
                RxBus.getDefault().post(new Message("endTime", endTime));

            }
        });
    }

    public void showTimePicker() {

        //时间选择器
        pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year, month and day are kept, matching the setType mask below, which shows
                // just those three columns.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String time = dateFormat.format(date);
                // Example: after tapping the end label selectType is 2, so the else branch fills
                // the end label and endTime.
                if (selectType == 1) {
                    binding.tvStartTime.setText(time);
                    startTime = time;
                    RxBus.getDefault().post(new Message("startTime", startTime));


                } else {
                    binding.tvEndTime.setText(time);
                    endTime = time;
                    RxBus.getDefault().post(new Message("endTime", endTime));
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
        // The picker opens on the date held in this calendar.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(dateFormat.parse("2020-11-20"));
        } catch (ParseException e) {

        }
        // This replaces year, month and day after the parse, so the parsed value adds only its
        // time of day, which is midnight.
        calendar.set(2020, Calendar.JANUARY, 1);

        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Fills the field and reloads the tabs with that number.
     */
    public void setDeviceNo(String msg) {
        // Only the field changes; device_no keeps its old value until the search button is
        // pressed.
        binding.etDeviceNo.setText(msg);
        RxBus.getDefault().post(new Message("searchOrder", msg));
    }

    /**
     * Uses one day as both start and end and reloads the tabs with the number in the field. Needs
     * the binding, so call it only after the view exists.
     */
    public void setDate(String date) {
        // Opens the search panel so the chosen day is visible.
        binding.llSearch.setVisibility(View.VISIBLE);
        binding.rlSearch.setVisibility(View.GONE);
        binding.tvStartTime.setText(date);
        binding.tvEndTime.setText(date);
        // The dates go out before searchOrder, and delivery keeps that order, so each tab has both
        // dates stored before it reloads.
        RxBus.getDefault().post(new Message("startTime", date));
        RxBus.getDefault().post(new Message("endTime", date));
        // The number is taken from the field as shown, which can differ from device_no if the
        // field was edited without searching.
        RxBus.getDefault().post(new Message("searchOrder", binding.etDeviceNo.getText().toString()));

    }
}
