/*
 * Shows the user's member level, the reward rates of a level, and progress bars toward promotion,
 * all filled from one LevelInfoEntity delivered by MineViewModel. initData wires the back button
 * and calls levelInfo; the observer in initViewObservable then fills the screen each time the data
 * changes. Level 0 and higher levels differ in their colours, icons, perk count and the
 * agent-device row. All targets and rates come from the first entry of data.level, so that list
 * needs at least one entry. Each progress bar shows the owned count as a percentage of its target,
 * or a full bar when the target is 0.
 */
package com.dalsato.vending.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.databinding.ActivityMemberLevelBinding;
import com.dalsato.vending.entity.LevelInfoEntity;
import com.dalsato.vending.utils.DoubleUtils;
import com.dalsato.vending.viewmodel.MineViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MemberLevelActivity extends BaseActivity<ActivityMemberLevelBinding, MineViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_member_level;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MineViewModel.class);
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
        // Starts the request whose result arrives through mLevelInfoEntity.
        viewModel.levelInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mLevelInfoEntity.observe(this, new Observer<LevelInfoEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(LevelInfoEntity levelInfoEntity) {
                // Assumes a non-null entity with data, my_level, my and level all present; every
                // line below reads them.
                LevelInfoEntity.DataDTO dataDTO = levelInfoEntity.data;
                //等级
                binding.tvLevelNum.setText("LV" + levelInfoEntity.data.my_level.level);
                //下一个等级
                binding.tvNextLevel.setText("LV" + (levelInfoEntity.data.my_level.level + 1));
                //底部文本等级
                binding.tvLevelBot.setText("LV" + levelInfoEntity.data.my_level.level);
                // Level 0 gets grey numbers, unselected icons and a count of 0; any other level
                // gets highlighted numbers, selected icons and a count of 3.
                if (levelInfoEntity.data.my_level.level == 0) {
                    //初级会员
                    binding.tvMemberNum.setText("0项");

                    binding.tvTopNumOne.setTextColor(Color.parseColor("#A2A2A2"));
                    binding.tvTopNumTwo.setTextColor(Color.parseColor("#A2A2A2"));
                    binding.tvTopNumThree.setTextColor(Color.parseColor("#A2A2A2"));

                    binding.ivOne.setImageResource(R.mipmap.icon_member_one);
                    binding.ivTwo.setImageResource(R.mipmap.icon_memeber_two);
                    binding.ivThree.setImageResource(R.mipmap.icon_member_three);
                } else {
                    //其他会员
                    binding.tvMemberNum.setText("3项");

                    binding.tvTopNumOne.setTextColor(Color.parseColor("#F77948"));
                    binding.tvTopNumTwo.setTextColor(Color.parseColor("#F77948"));
                    binding.tvTopNumThree.setTextColor(Color.parseColor("#F77948"));

                    binding.ivOne.setImageResource(R.mipmap.icon_member_one_select);
                    binding.ivTwo.setImageResource(R.mipmap.icon_member_two_select);
                    binding.ivThree.setImageResource(R.mipmap.icon_member_three_select);
                }

                //会员级别
                //设备奖励比例
                binding.tvTopNumTwo.setText(Math.round(DoubleUtils.mul(Double.valueOf(levelInfoEntity.data.level.get(0).device_reward), 100.0)) + "%");
                //商品奖励比例
                binding.tvTopNumThree.setText(Math.round(DoubleUtils.mul(Double.valueOf(levelInfoEntity.data.level.get(0).goods_reward), 100.0)) + "%");

                //会员晋级
                //设备数
                binding.tvNumOne.setText(dataDTO.my.device_num + "/" + dataDTO.level.get(0).agent_device_num);
                // The target is checked for 0 before dividing; a zero target counts as already
                // met, so the bar is full.
                if (dataDTO.level.get(0).agent_device_num != 0) {
                    double result = DoubleUtils.divide(dataDTO.my.device_num, dataDTO.level.get(0).agent_device_num);
                    // The cast truncates: 3 of 4 gives 0.75, so 75; 0.999 gives 99, not 100.
                    // Values above the bar's maximum, such as 6 of 4 giving 150, are clamped by
                    // ProgressBar.
                    int progress = (int) (result * 100);
                    binding.progressOne.setProgress(progress);
                } else {
                    binding.progressOne.setProgress(100);
                }
                //代理设备数
                if (levelInfoEntity.data.my_level.level == 0) {
                    binding.tvNumTwo.setText("0/0");
                    binding.progressTwo.setProgress(100);
                    binding.tvLabelOne.setVisibility(View.GONE);
                    binding.tvLabelTwo.setVisibility(View.GONE);
                } else {
                    binding.tvLabelOne.setVisibility(View.VISIBLE);
                    binding.tvLabelTwo.setVisibility(View.VISIBLE);
                    // The owned agent count is compared with the same agent_device_num target that
                    // the first row uses.
                    binding.tvNumTwo.setText(dataDTO.my.agent_device_num + "/" + dataDTO.level.get(0).agent_device_num);
                    if (dataDTO.level.get(0).agent_device_num != 0) {
                        double result = DoubleUtils.divide(dataDTO.my.agent_device_num, dataDTO.level.get(0).agent_device_num);
                        int progress = (int) (result * 100);
                        binding.progressTwo.setProgress(progress);
                    } else {
                        binding.progressTwo.setProgress(100);
                    }
                }
                //团队设备数
                binding.tvNumThree.setText(dataDTO.my.team_device_num + "/" + dataDTO.level.get(0).team_device_num);
                // Team devices are measured against team_device_num, with the same zero-target
                // rule as above.
                if (dataDTO.level.get(0).team_device_num != 0) {
                    double result = DoubleUtils.divide(dataDTO.my.team_device_num, dataDTO.level.get(0).team_device_num);
                    int progress = (int) (result * 100);
                    binding.progressThree.setProgress(progress);
                } else {
                    binding.progressThree.setProgress(100);
                }
                //小团队
                binding.tvNumFour.setText(dataDTO.my.small + "/" + dataDTO.level.get(0).small_team_device_num);
                // Here the owned value is my.small, compared with small_team_device_num.
                if (dataDTO.level.get(0).small_team_device_num != 0) {
                    double result = DoubleUtils.divide(dataDTO.my.small, dataDTO.level.get(0).small_team_device_num);
                    int progress = (int) (result * 100);
                    binding.progressFour.setProgress(progress);
                } else {
                    binding.progressFour.setProgress(100);
                }
                //team_five_num
                binding.tvNumFive.setText(dataDTO.my.five + "/" + dataDTO.level.get(0).team_five_num);
                // The owned value my.five is compared with team_five_num; a zero target again
                // gives a full bar.
                if (dataDTO.level.get(0).team_five_num != 0) {
                    double result = DoubleUtils.divide(dataDTO.my.five, dataDTO.level.get(0).team_five_num);
                    int progress = (int) (result * 100);
                    binding.progressFive.setProgress(progress);
                } else {
                    binding.progressFive.setProgress(100);
                }


            }
        });
    }
}
