/*
 * Shows a team summary and two referral lists for the current user's team. initData starts the
 * team request through dataTeam(), and the observer registered in initViewObservable writes six
 * figures from the returned DataTeamEntity into text views when the reply arrives. Below the
 * summary, a ViewPager pages between two TeamManagerChildFragment instances that differ only in
 * their "source" argument, with a TabLayout linked to the pager for switching between them.
 */
package com.dalsato.vending.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityTeamManagerBinding;
import com.dalsato.vending.entity.DataTeamEntity;
import com.dalsato.vending.fragment.data.adapter.FragmentAdapter;
import com.dalsato.vending.fragment.mine.TeamManagerChildFragment;
import com.dalsato.vending.viewmodel.MineViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TeamManagerActivity  extends BaseActivity<ActivityTeamManagerBinding, MineViewModel> {



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_manager;
    }


    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the MineViewModel to this activity, so the same instance and
        // its LiveData survive a configuration change; the application-wide factory creates it.
        return ViewModelProviders.of(this,factory).get(MineViewModel.class);


    }

    @Override
    public void initViewObservable()  {
        super.initViewObservable();

        viewModel.mDataTeamEntity.observe(this, new Observer<DataTeamEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(DataTeamEntity dataTeamEntity) {
                // Appending "" turns each value into a String, so setText always takes the
                // CharSequence overload and never the one that reads an int as a resource id.
                DataTeamEntity.DataDTO data = dataTeamEntity.getData();
                binding.tvNumOne.setText(data.getTeam_num()+"");
                binding.tvNumTwo.setText(data.getTeam_order()+"");
                binding.tvNumThree.setText(data.getTeam_device()+"");
                binding.tvNumFour.setText(data.getSon_num()+"");
                binding.tvNumFive.setText(data.getTeam_today_order()+"");
                binding.tvNumSix.setText(data.getTeam_sum_price()+"");
            }
        });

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
        // Starts the request whose result reaches the mDataTeamEntity observer registered above.
        viewModel.dataTeam();

        FragmentManager fragmentManager = getSupportFragmentManager();
        //2个fragment
        List<Fragment> fragmentlist = new ArrayList<>();


        TeamManagerChildFragment teamManagerChildFragment = new TeamManagerChildFragment();
        Bundle bundle=new Bundle();
        // Both pages use the same fragment class; only this "source" string, "1" here and "2" for
        // the second page, tells them apart.
        bundle.putString("source","1");
        teamManagerChildFragment.setArguments(bundle);


        TeamManagerChildFragment teamManagerChildFragmentSec = new TeamManagerChildFragment();
        Bundle bundleSec=new Bundle();
        bundleSec.putString("source","2");
        teamManagerChildFragmentSec.setArguments(bundleSec);
        fragmentlist.add(teamManagerChildFragment);
        fragmentlist.add(teamManagerChildFragmentSec);
        //与之相对应的标题
        List<String> titleList = new ArrayList<>();
        // Titles are paired with fragments by list position, so this order must follow
        // fragmentlist: the first title for the source "1" page, the second for "2".
        titleList.add("直推好友");
        titleList.add("间推好友");

        //创建FragmentAdapter，并与ViewPager关联
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager,fragmentlist,titleList);
        // The tabs are built from this adapter's pages when the TabLayout is linked on the next
        // line.
        binding.viewPager.setAdapter(adapter);
        //关联tablayout和viewpager
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
