/*
 * Shows the signed-in user's profile page: phone, UID, level, service-provider label, four balance
 * figures and avatar, plus a grid of entries into other screens. Each onResume asks the view model
 * for the profile, and the observer on mMyInfoEntity fills the views and caches two values that
 * later clicks read: isBind, which picks withdrawal versus signing, and mCityStatus, which gates
 * the service center. Changing the avatar is a chain: header click, permission request, image
 * picker, onActivityResult, uploadFiles, then the mUploadFileEntity observer passes the returned
 * value to changeHeader. Order and address entries open X5WebViewActivity on a server URL with the
 * stored access token appended.
 */
package com.dalsato.vending.fragment.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.ui.grid.view.ImageDataActivity;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.BillDetailActivity;
import com.dalsato.vending.activity.InviteActivity;
import com.dalsato.vending.activity.LossesRecordActivity;
import com.dalsato.vending.activity.MemberLevelActivity;
import com.dalsato.vending.activity.SafeActivity;
import com.dalsato.vending.activity.ServiceCenterActivity;
import com.dalsato.vending.activity.SettingActivity;
import com.dalsato.vending.activity.SigningActivity;
import com.dalsato.vending.activity.TeamManagerActivity;
import com.dalsato.vending.activity.TiXianActivity;
import com.dalsato.vending.activity.TransferActivity;
import com.dalsato.vending.activity.X5WebViewActivity;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.databinding.FragmentMineBinding;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.entity.UploadFileEntity;
import com.dalsato.vending.utils.GlideUtils;
import com.dalsato.vending.utils.NumberUtils;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.view.CustomPopWindow;
import com.dalsato.vending.viewmodel.MineViewModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Only ever set to true, so once a response carries both real-name and card
     * fields, withdrawals stay open until the fragment is recreated.
     */
    private boolean isBind = false;

    /**
     * Rebuilt on every customer-service click; the close icon reads this field when tapped, so it
     * dismisses whichever popup was built last.
     */
    private CustomPopWindow mTipPopWindow;

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment becomes visible, so returning from settings, withdrawal or
        // signing refetches the profile. The result arrives through the mMyInfoEntity observer,
        // not a return value.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("is_index", 1);
        hashMap.put("is_data", 1);
        viewModel.getMyInfo(hashMap);
    }

    /**
     * Request code for the image picker; selectPictur sets it to 50 just before launching.
     */
    private int code;

    /**
     * Cached from each successful profile response and read by the service-center button; it stays
     * 0 until the first response arrives.
     */
    private int mCityStatus;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //个人信息
        viewModel.mMyInfoEntity.observe(getViewLifecycleOwner(), new Observer<MyInfoEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(MyInfoEntity myInfoEntity) {
                // Responses with any other code leave every view and cached field as it was.
                if (myInfoEntity.getCode() == 200) {

                    // Both fields must be non-null; a response with only one of them leaves isBind
                    // unchanged.
                    if (myInfoEntity.getData().getW_real_name() != null && myInfoEntity.getData().getW_card() != null) {
                        isBind = true;
                    }

                    // Stored in a global constant as well as shown, so other screens can read the
                    // mobile number.
                    Constant.PHONE = myInfoEntity.getData().getMobile();
                    binding.tvPhone.setText(myInfoEntity.getData().getMobile());

                    // The UID row is only ever made visible here, never hidden again, so it stays
                    // shown after any response that carried an agent.
                    if (myInfoEntity.getData().getAgent() != null) {
                        binding.tvId.setVisibility(View.VISIBLE);
                        binding.tvId.setText("UID：" + myInfoEntity.getData().getId());
                    }

                    binding.llLv.setVisibility(View.VISIBLE);
                    binding.tvLevel.setText("LV" + myInfoEntity.getData().getLevel());
                    // 1 shows the "区服务商" label and 2 the "市服务商" label; any other value hides it.
                    // For example, city_status 2 shows "市服务商" and lets tvBtn open the service
                    // center.
                    mCityStatus = myInfoEntity.getData().getCity_status();
                    if (myInfoEntity.getData().getCity_status() == 1) {
                        binding.llMemberLabel.setVisibility(View.VISIBLE);
                        binding.tvMemberLabel.setText("区服务商");
                    } else if (myInfoEntity.getData().getCity_status() == 2) {
                        binding.llMemberLabel.setVisibility(View.VISIBLE);
                        binding.tvMemberLabel.setText("市服务商");
                    } else {
                        binding.llMemberLabel.setVisibility(View.GONE);
                    }

                    // Money and sum_money are turned into text by concatenation, while
                    // today_income is set as is.
                    binding.tvNumOneTop.setText(myInfoEntity.getData().getMoney() + "");
                    binding.tvNumTwoTop.setText(myInfoEntity.getData().getSum_money() + "");
                    binding.tvNumThreeTop.setText(myInfoEntity.getData().getToday_income());
                    // Withdraw goes through NumberUtils.keepPrecision with 2, the only figure
                    // formatted to a fixed precision here.
                    binding.tvNumFourTop.setText(NumberUtils.keepPrecision(myInfoEntity.getData().getWithdraw(), 2));

                    // A null or empty picture falls back to the bundled default icon, so the
                    // header always gets an image.
                    if (myInfoEntity.getData().getPic() != null && !myInfoEntity.getData().getPic().isEmpty()) {
                        GlideUtils.getInstances().loadRoundImg(getActivity(), binding.headerImg, myInfoEntity.getData().getPic());
                    } else {
                        GlideUtils.getInstances().loadRoundImg(getActivity(), binding.headerImg, R.mipmap.icon_default);
                    }


                }
            }
        });

        viewModel.mUploadFileEntity.observe(getViewLifecycleOwner(), new Observer<UploadFileEntity>() {
            @Override
            public void onChanged(UploadFileEntity entity) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // The upload response's data.msg is sent as the new "pic" value; the upload itself
                // starts in onActivityResult.
                hashMap.put("pic", entity.data.msg);
                viewModel.changeHeader(hashMap);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        //团队管理
        binding.tvMenuOne.setOnClickListener(v -> startActivity(TeamManagerActivity.class));

        //会员等级
        binding.tvMemberLevel.setOnClickListener(v -> startActivity(MemberLevelActivity.class));

        //设置头像
        binding.headerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out users get a toast and no permission request, so the picker can't be
                // reached without login.
                if (Utils.isLogin()) {
                    selectPictur();
                } else {
                    ToastUtil.showToast("请先登录");
                }
            }
        });

        //设置
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out clicks do nothing here, with no toast.
                if (Utils.isLogin()) {
                    startActivity(SettingActivity.class);
                }
            }
        });

        //提现，未签约时先签约
        binding.tvMenuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isBind reflects the latest successful profile response; before one arrives it is
                // false and the click goes to signing.
                if (isBind){
                    startActivity(TiXianActivity.class);
                }else {
                    startActivity(SigningActivity.class);
                }
            }
        });

        //转账
        binding.tvMenuEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TransferActivity.class);
            }
        });

        binding.tvOrderOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                // Each order tab differs only in the base URL constant; the access token is read
                // at click time and appended to it.
                intent.putExtra("url", RetrofitClient.ORDER_Url_TWO + ShareUtil.getInstance().get("access_token"));
                intent.putExtra("title", "我的订单");
                startActivity(intent);
            }
        });

        binding.tvOrderTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("url", RetrofitClient.ORDER_Url_THREE + ShareUtil.getInstance().get("access_token"));
                intent.putExtra("title", "我的订单");
                startActivity(intent);
            }
        });

        binding.tvOrderThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("url", RetrofitClient.ORDER_Url_FOUR + ShareUtil.getInstance().get("access_token"));
                intent.putExtra("title", "我的订单");
                startActivity(intent);
            }
        });

        binding.tvOrderFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("url", RetrofitClient.ORDER_Url_FIVE + ShareUtil.getInstance().get("access_token"));
                intent.putExtra("title", "我的订单");
                startActivity(intent);
            }
        });

        //地址管理
        binding.tvMenuFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                // Same pattern as the order tabs, with the address base URL and its own title.
                intent.putExtra("url", RetrofitClient.ADDRESS_Url + ShareUtil.getInstance().get("access_token"));
                intent.putExtra("title", "地址管理");
                startActivity(intent);
            }
        });

        //邀请
        binding.tvMenuSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin()) {
                    startActivity(InviteActivity.class);
                }
            }
        });

        //客服弹窗
        binding.tvMenuEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTipPOP(v);
            }
        });

        //设置
        binding.tvMenuTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin()) {
                    startActivity(SettingActivity.class);
                }
            }
        });

        //服务中心，仅服务商可进入
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-zero status opens the service center, not only the 1 and 2 that get
                // labels; 0, including the state before any response, shows a toast.
                if (mCityStatus != 0) {
                    startActivity(ServiceCenterActivity.class);
                } else {
                    ToastUtils.toastLong("您还不是服务商");
                }
            }
        });

        //我的账单
        binding.tvMenuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BillDetailActivity.class);
            }
        });

        // Shows the "未登录" toast on every click, whatever the login state.
        binding.tvMenuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("未登录");
            }
        });

        //查看全部订单
        binding.tvAllOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), X5WebViewActivity.class);
                intent.putExtra("url", RetrofitClient.ORDER_Url + ShareUtil.getInstance().get("access_token"));
                intent.putExtra("title", "我的订单");
                startActivity(intent);
            }
        });


        //安全
        binding.tvMenuSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SafeActivity.class);
            }
        });

        // Same unconditional "未登录" toast as tvMenuFour.
        binding.tvMenuNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("未登录");
            }
        });

        //报损记录
        binding.tvMenuBaoSun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LossesRecordActivity.class);
            }
        });

        //各会员入口均进入会员等级页
        binding.tvMemberOne.setOnClickListener(v -> startActivity(MemberLevelActivity.class));
        binding.tvMemberTwo.setOnClickListener(v -> startActivity(MemberLevelActivity.class));
        binding.tvMemberThree.setOnClickListener(v -> startActivity(MemberLevelActivity.class));
        binding.tvMemberFour.setOnClickListener(v -> startActivity(MemberLevelActivity.class));
        binding.tvMemberFive.setOnClickListener(v -> startActivity(MemberLevelActivity.class));

    }

    private void initTipPOP(View view) {
        // Inflated without a parent, so the popup's own size settings decide the layout.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_customer, null);
        ImageView close = contentView.findViewById(R.id.ivClosePop);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipPopWindow.dissmissNoRecovery();
            }
        });
        // The popup dims the background to alpha 0.3, closes on outside touch, and is centred on
        // the clicked view's window shifted 20 pixels down.
        mTipPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(contentView).enableBackgroundDark(true)
                .setBgDarkAlpha(0.3f).setFocusable(true)
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 20);
    }

    public void selectPictur() {
        // Assigned before launching so startActivityForResult uses it.
        code = 50;
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per requested name, so accept runs once for storage and
        // once for camera.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Denied permissions fall through silently, with no toast or retry.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            if (Manifest.permission.CAMERA.equals(permission.name)) {
                                // The picker opens only on the camera grant; with camera granted
                                // it opens even if storage was denied, and with camera denied it
                                // never opens. It allows one image and hides the in-picker camera
                                // option.
                                ImagePicker imagePicker = new ImagePicker().pickType(ImagePickType.SINGLE)
                                        .maxNum(1)
                                        .needCamera(false)
                                        .displayer(new GlideImagePickerDisplayer());
                                Intent intent = new Intent(getActivity(), ImageDataActivity.class);
                                intent.putExtra("options", imagePicker.getOptions());
                                // The chosen image comes back through onActivityResult under the
                                // "ImageBeans" extra.
                                startActivityForResult(intent, code);
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or a null intent are ignored, leaving the avatar unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            // The request code is not compared; any OK result whose extras hold a non-empty
            // ImageBeans list leads to an upload.
            List<ImageBean> imageBeans = bundle.getParcelableArrayList("ImageBeans");
            if (null != imageBeans && imageBeans.size() > 0) {
                // Only the first entry is used, which matches the single-pick, max-one setup in
                // selectPictur.
                String imagePath = imageBeans.get(0).getImagePath();
                viewModel.uploadFiles(imagePath);
            }
        }
    }

}
