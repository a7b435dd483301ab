/*
 * Hosts four child pages, for sales, purchase, device data and order records, in a ViewPager tied
 * to a tab strip. initData builds the pages and their titles in matching order, so each fragment's
 * list index is its tab position, and index 3 is the order page. initViewObservable subscribes to
 * RxBus Message events on the main thread. On a matching event it jumps to page 3 and hands the
 * message data to that page as a device number or a date. The subscription is kept in
 * mSubscription so that onDestroy can remove it from RxSubscriptions.
 */
package com.dalsato.vending.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.FragmentDataBinding;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.fragment.data.DataFourFragment;
import com.dalsato.vending.fragment.data.DataOneFragment;
import com.dalsato.vending.fragment.data.DataThreeFragment;
import com.dalsato.vending.fragment.data.DataTwoFragment;
import com.dalsato.vending.fragment.data.adapter.FragmentAdapter;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.viewmodel.DataViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class DataFragment extends BaseFragment<FragmentDataBinding, DataViewModel> {
    private Disposable mSubscription;
    private DataOneFragment dataOneFragment;
    private DataTwoFragment dataTwoFragment;
    private DataThreeFragment dataThreeFragment;
    private DataFourFragment dataFourFragment;

    private int pos = 0;//0 销售数据 1进货数据 2设备数据 3 订单记录

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_data;
    }

    @Override
    public DataViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(DataViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * mSubscription stays null until initViewObservable runs, hence the null check before it is
     * removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            RxSubscriptions.remove(mSubscription);
        }
    }

    @Override
    public void initData() {
        super.initData();
        dataOneFragment = new DataOneFragment();
        dataTwoFragment = new DataTwoFragment();
        dataThreeFragment = new DataThreeFragment();
        dataFourFragment = new DataFourFragment();
        // The child fragment manager ties the four pages to this fragment rather than to the
        // hosting activity.
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(dataOneFragment);
        fragments.add(dataTwoFragment);
        fragments.add(dataThreeFragment);
        fragments.add(dataFourFragment);
        final List<String> titles = new ArrayList<>();
        titles.add("销售数据");
        titles.add("进货数据");
        titles.add("设备数据");
        titles.add("订单记录");
        // The fragments and titles lists must stay the same length and order, because the tab at
        // position i shows titles[i] over fragments[i].
        FragmentAdapter pagerAdapter = new FragmentAdapter(fm, fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // A stored "startOrder" value of "1" opens the screen on the order-record page. The
        // default "0", or any other value, keeps the first page.
        if (ShareUtil.getInstance().getString("startOrder", "0").equals("1")) {
            binding.viewPager.setCurrentItem(3);
        }

        // A limit of 5 exceeds the four pages, so every page stays alive once built instead of
        // being torn down when off screen.
        binding.viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mSubscription = RxBus.getDefault().toObservable(Message.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        // Event names other than "startOrder" and "searchTime" are ignored. The
                        // callback relies on dataFourFragment having been created in initData.
                        if (message.getName().equals("startOrder")) {
                            binding.viewPager.setCurrentItem(3);
                            // The message data goes to the order page as a device number here, and
                            // as a date for "searchTime".
                            dataFourFragment.setDeviceNo(message.getData());
                        } else if (message.getName().equals("searchTime")) {
                            binding.viewPager.setCurrentItem(3);
                            dataFourFragment.setDate(message.getData());
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }
}
