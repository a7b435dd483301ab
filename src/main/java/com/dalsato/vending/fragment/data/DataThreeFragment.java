/*
 * Shows device statistics. initData requests the device data once and wires four detail views.
 * Each detail view opens DeviceManagerActivity with its own type code. The observer fills three
 * totals and passes the entity to initProgress. initProgress turns the online, fault, stock and
 * deposit counts into percentages of sum_num for four progress labels.
 */
package com.dalsato.vending.fragment.data;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.DeviceManagerActivity;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.FragmentDataThreeBinding;
import com.dalsato.vending.entity.DataDeviceEntity;
import com.dalsato.vending.utils.DoubleUtils;
import com.dalsato.vending.viewmodel.DataViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DataThreeFragment extends BaseFragment<FragmentDataThreeBinding, DataViewModel> {

    private int pos = 0;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_data_three;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public DataViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment's own ViewModelStore, like the other data fragments.
        return ViewModelProviders.of(this, factory).get(DataViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tied to this fragment's view, so a recreated view adds no second observer; getData()
        // must be non-null.
        viewModel.mDataDeviceEntity.observe(getViewLifecycleOwner(), new Observer<DataDeviceEntity>() {
            @Override
            public void onChanged(DataDeviceEntity entity) {
                // Totals are turned into text by appending "" and are shown unformatted.
                binding.tvNumOne.setText(entity.getData().getSum_num() + "");
                binding.tvNumTwo.setText(entity.getData().getOnline_num() + "");
                binding.tvNumThree.setText(entity.getData().getStock_num() + "");
                initProgress(entity);
            }
        });
    }

    /**
     * The four blocks follow one pattern: share of sum_num times 100, cast to float for the bar,
     * and shown with "%" next to the raw count. A zero count skips the division and yields 0.0.
     * For example, if divideThree gives 0.375 for 3 of 8, the bar gets 37.5 and the label reads
     * "37.5%".
     */
    @SuppressLint("SetTextI18n")
    private void initProgress(DataDeviceEntity entity) {

        DataDeviceEntity.DataDTO data = entity.getData();

        double progress2 = 0;
        if (data.getOnline_num() != 0) {
            progress2 = DoubleUtils.mul(DoubleUtils.divideThree(Double.valueOf(data.getOnline_num()), Double.valueOf(data.getSum_num())).doubleValue(), 100.0);
        } else {
            progress2 = DoubleUtils.mul(0.0, 100.0);
        }
        binding.tvTitleTwo.setProgress((float) progress2);
        binding.tvProNumOne.setText(data.getOnline_num()+"");
        // Appending a double uses Java's default formatting, giving text like "37.5%" or "0.0%".
        binding.tvTitleTwo.setText(progress2 + "%");

        double progress4 = 0;
        if (data.getFault_num() != 0) {
            progress4 = DoubleUtils.mul(DoubleUtils.divideThree(Double.valueOf(data.getFault_num()), Double.valueOf(data.getSum_num())).doubleValue(), 100.0);
        } else {
            progress4 = DoubleUtils.mul(0.0, 100.0);
        }
        binding.tvTitleFour.setProgress((float) progress4);
        binding.tvProNumTwo.setText(data.getFault_num() + "");
        binding.tvTitleFour.setText(progress4 + "%");

        double progress6 = 0;
        if (data.getStock_num() != 0) {
            progress6 = DoubleUtils.mul(DoubleUtils.divideThree(Double.valueOf(data.getStock_num()), Double.valueOf(data.getSum_num())).doubleValue(), 100.0);
        } else {
            progress6 = DoubleUtils.mul(0.0, 100.0);
        }
        binding.tvTitleSix.setProgress((float) progress6);
        binding.tvProNumThree.setText(data.getStock_num() + "");
        binding.tvTitleSix.setText(progress6 + "%");

        double progress8 = 0;
        if (data.getDeposit_num() != 0) {
            progress8 = DoubleUtils.mul(DoubleUtils.divideThree(Double.valueOf(data.getDeposit_num()), Double.valueOf(data.getSum_num())).doubleValue(), 100.0);
        } else {
            progress8 = DoubleUtils.mul(0.0, 100.0);
        }

        binding.tvTitleEight.setProgress((float) progress8);
        binding.tvProNumFour.setText(data.getDeposit_num() + "");
        binding.tvTitleEight.setText(progress8 + "%");

    }

    @Override
    public void initData() {
        super.initData();
        // Requested once here, with no refresh hook, so the figures stay as first loaded while
        // this view lives.
        viewModel.dataDevice();

        binding.tvDetailOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(getActivity(), DeviceManagerActivity.class);
                // Each detail view sends a distinct "type" extra: "1", "3", "4" or "5".
                // DeviceManagerActivity receives it under the key "type".
                mainIntent.putExtra("type", "1");
                startActivity(mainIntent);
            }
        });

        binding.tvDetailTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(getActivity(), DeviceManagerActivity.class);
                mainIntent.putExtra("type", "3");
                startActivity(mainIntent);
            }
        });

        binding.tvDetailThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(getActivity(), DeviceManagerActivity.class);
                mainIntent.putExtra("type", "4");
                startActivity(mainIntent);
            }
        });

        binding.tvDetailFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(getActivity(), DeviceManagerActivity.class);
                mainIntent.putExtra("type", "5");
                startActivity(mainIntent);
            }
        });
    }
}
