/*
 * Drives the home screen: menu buttons that open other screens, a goods list, a banner, and a user
 * header filled from a profile request. initData wires the buttons and the list adapter, then asks
 * the view model for the profile, with is_index set to 1, and for the app config.
 * initViewObservable observes both results. A profile with code 200 fills the header, goods list
 * and banner. Code 50003 clears the stored token and returns to login. The config result stores
 * the web front URL and may show an update dialog. A "changeHeader" RxBus message repeats the
 * profile request.
 */
package com.dalsato.vending.fragment.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.BindActivity;
import com.dalsato.vending.activity.DeviceManagerActivity;
import com.dalsato.vending.activity.InviteActivity;
import com.dalsato.vending.activity.LoginActivity;
import com.dalsato.vending.activity.MessageActivity;
import com.dalsato.vending.activity.ReplenishmentActivity;
import com.dalsato.vending.activity.X5WebViewActivity;
import com.dalsato.vending.activity.adapter.HomeListAdapter;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.databinding.FragmentHomeBinding;
import com.dalsato.vending.entity.AppConfigEntity;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.utils.GlideUtils;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.viewmodel.MainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 描述：首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, MainViewModel> {
    /**
     * Held so that onDestroy can remove it from RxSubscriptions. It stays null until
     * initViewObservable runs, hence the check there.
     */
    private Disposable mSubscription;
    /**
     * Created in initData and later filled by the profile observer through setNewData.
     */
    private HomeListAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            RxSubscriptions.remove(mSubscription);
        }
    }

    @Override
    public MainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Listens for app-wide Message events on the main thread. Only "changeHeader" acts: it
        // re-requests the profile with the same is_index flag as initData, and the result arrives
        // through the mMyInfoEntity observer below.
        mSubscription = RxBus.getDefault().toObservable(Message.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        Log.e("TAG", "===============message==============" + message.getName());
                        if (message.getName().equals("changeHeader")) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("is_index", 1);
                            viewModel.getMyInfo(params);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);

        // Observes with this fragment's view as owner, so the callback goes with the view.
        viewModel.mMyInfoEntity.observe(getViewLifecycleOwner(), new Observer<MyInfoEntity>() {
            @Override
            public void onChanged(MyInfoEntity entity) {
                // Only code 200 updates the screen and only 50003 logs out. Any other code leaves
                // the screen unchanged.
                if (entity.getCode() == 200) {
                    // The invite code is written to the static Constant.REFER_CODE, which is
                    // shared across the app and overwritten on each successful profile load.
                    Constant.REFER_CODE = entity.getData().getInvite_code();
                    mAdapter.setNewData(entity.getData().getGoods());

                    initBanner(entity.getData());
                    binding.tvPhone.setText(entity.getData().getMobile());
                    binding.tvId.setVisibility(View.VISIBLE);
                    binding.tvId.setText("UID：" + entity.getData().getId());
                    // Only the first message is shown. If the list is empty, tvMessage keeps its
                    // previous text.
                    if (entity.getData().getMessage().size() > 0) {
                        binding.tvMessage.setText(entity.getData().getMessage().get(0).getMessage());
                    }
                    // A null or empty picture URL falls back to the bundled default icon.
                    if (entity.getData().getPic() != null && !entity.getData().getPic().isEmpty()) {
                        GlideUtils.getInstances().loadRoundImg(getActivity(), binding.headerImg, entity.getData().getPic());
                    } else {
                        GlideUtils.getInstances().loadRoundImg(getActivity(), binding.headerImg, R.mipmap.icon_default);
                    }
                    binding.llLv.setVisibility(View.VISIBLE);
                    binding.tvLevel.setText("LV" + entity.getData().getLevel());
                    // A city_status of 1 labels the user a district service provider and 2 a city
                    // one. Any other value hides the label row.
                    if (entity.getData().getCity_status() == 1) {
                        binding.llMemberLabel.setVisibility(View.VISIBLE);
                        binding.tvMemberLabel.setText("区服务商");
                    } else if (entity.getData().getCity_status() == 2) {
                        binding.llMemberLabel.setVisibility(View.VISIBLE);
                        binding.tvMemberLabel.setText("市服务商");
                    } else {
                        binding.llMemberLabel.setVisibility(View.GONE);
                    }
                } else if (entity.getCode() == 50003) {
                    // Every open activity is finished and the saved access_token is set to empty
                    // before the login screen opens.
                    AppManager.getAppManager().finishAllActivity();
                    ShareUtil.getInstance().save("access_token", "");
                    startActivity(LoginActivity.class);
                }
            }
        });
        // Also observed with the view as owner.
        viewModel.mAppConfigEntity.observe(getViewLifecycleOwner(), new Observer<AppConfigEntity>() {
            @Override
            public void onChanged(AppConfigEntity entity) {
                // The front URL is stored before the version check, so it is set even if the
                // package lookup below throws.
                Constant.URL_WEB = entity.getData().getFront_url();

                try {
                    PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                    String versionNameLocal = packageInfo.versionName;
                    // The update dialog shows only when comparing the server's APK version with
                    // the installed versionName returns exactly 1. Any other result does nothing.
                    if (Utils.compareVersion(entity.getData().getApk().getVersion(), versionNameLocal) == 1) {
                        Utils.showWarnDialogMain(entity, getActivity());
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvMenuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the invite menu checks login first. The other three menus and tvMore open
                // their screens without that check.
                if (Utils.isLogin()) {
                    startActivity(InviteActivity.class);
                }
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MessageActivity.class);
            }
        });
        binding.tvMenuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ReplenishmentActivity.class);
            }
        });
        binding.tvMenuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(DeviceManagerActivity.class);
            }
        });
        binding.tvMenuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BindActivity.class);
            }
        });
        // mAdapter must exist before any profile result reaches the observer, which calls
        // setNewData on it. That is why it is created here, ahead of the request.
        mAdapter = new HomeListAdapter(R.layout.item_home_list);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // is_index 1 is sent the same way as in the changeHeader refresh.
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_index", 1);
        viewModel.getMyInfo(params);

        viewModel.getAppConfig();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is read back from the adapter, so position indexes the same goods that
                // setNewData installed.
                List<MyInfoEntity.DataDTO.GoodsDTO> list = adapter.getData();
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                // The page address is GOODS_DETAIL followed by the goods id, then "&token=" and
                // the stored access token.
                intent.putExtra("url", RetrofitClient.GOODS_DETAIL + list.get(position).getId() + "&token=" + ShareUtil.getInstance().get("access_token"));
                intent.putExtra("title", "商品详情");
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on each successful profile load. It replaces the banner adapter with one over the new
     * banner list, in which each page loads its pic_url through Glide. It then turns on auto-loop
     * and starts the banner.
     */
    private void initBanner(MyInfoEntity.DataDTO dataDTO) {
        binding.mBanner.setAdapter(new BannerImageAdapter<MyInfoEntity.DataDTO.BannerDTO>(dataDTO.getBanner()) {
            @Override
            public void onBindView(BannerImageHolder holder, MyInfoEntity.DataDTO.BannerDTO data, int position, int size) {
                GlideUtils.getInstances().loadNormalImg(getActivity(), holder.imageView, data.getPic_url());
            }
        });
        binding.mBanner.isAutoLoop(true);
        binding.mBanner.start();
    }
}
