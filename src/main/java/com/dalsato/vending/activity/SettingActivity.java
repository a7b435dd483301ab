/*
 * Runs the settings screen: it loads the profile into the phone, id and avatar views, shows the
 * app version, opens the agreement and privacy pages in X5WebViewActivity, and logs out locally.
 * Changing the avatar is a chain of steps. A tap first checks login, then permissions are
 * requested and the picker returns one image path in onActivityResult. uploadFiles sends that
 * path, and the upload result observed through mUploadFileEntity is passed to changeHeader as the
 * new pic. Profile and upload results both arrive through LiveData observed in initViewObservable.
 */
package com.dalsato.vending.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.data.RetrofitClient;
import com.dalsato.vending.databinding.ActivitySettingBinding;
import com.dalsato.vending.entity.MyInfoEntity;
import com.dalsato.vending.entity.UploadFileEntity;
import com.dalsato.vending.utils.GlideUtils;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.viewmodel.MineViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, MineViewModel> {

    /**
     * Request code for the picker launch; selectPictur sets it to 50 each time it runs.
     */
    private int code;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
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

        // Uses the same flags as the service center request; the reply fills the views in the
        // mMyInfoEntity observer.
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_index", 1);
        map.put("is_data", 1);
        viewModel.getMyInfo(map);
        binding.versionTv.setText("V" + Utils.getAppVersionName(SettingActivity.this));
        binding.tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout sends no request: it finishes all activities through AppManager, blanks
                // access_token and opens LoginActivity.
                ToastUtil.showToast("退出成功");
                AppManager.getAppManager().finishAllActivity();
                ShareUtil.getInstance().save("access_token", "");
                startActivity(LoginActivity.class);
            }
        });

        binding.llIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar picker opens only for a logged-in user; otherwise the tap does
                // nothing.
                if (Utils.isLogin()) {
                    selectPictur();
                }

            }
        });

        binding.rlUserRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, X5WebViewActivity.class);
                // Both agreement rows pass a fixed URL constant from RetrofitClient plus a title
                // as the "url" and "title" extras, the same keys ContractClickableSpan uses.
                intent.putExtra("url", RetrofitClient.REGISTER_PRO);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });

        binding.rlPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, X5WebViewActivity.class);
                intent.putExtra("url", RetrofitClient.PRIVACY_PRO);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });

    }

    public void selectPictur() {
        code = 50;
        RxPermissions rxPermissions = new RxPermissions(SettingActivity.this);
        // requestEach emits one Permission per requested name, so accept runs once for storage and
        // once for camera.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // The picker opens only on the granted storage emission; it shows no camera entry,
                // so the camera result does not gate it.
                if (permission.granted && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                    // The picker allows a single pick with a maximum of one, and onActivityResult
                    // reads only index 0 of the returned list.
                    ImagePicker imagePicker = new ImagePicker()
                            .pickType(ImagePickType.SINGLE) //设置选取类型
                            .maxNum(1)  //设置最大选择数量
                            .needCamera(false)  //是否需要在界面中显示相机入口
                            .displayer(new GlideImagePickerDisplayer()); //自定义图片加载器
                    Intent intent = new Intent(SettingActivity.this, ImageDataActivity.class);
                    intent.putExtra("options", imagePicker.getOptions());
                    startActivityForResult(intent, code);
                }
            }
        });
    }

    /**
     * 选择图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image list is read from the "ImageBeans" extra; a result that is not OK, missing
        // data or an empty list uploads nothing.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> result = data.getExtras().getParcelableArrayList("ImageBeans");
            if (result != null && result.size() > 0) {
                // Only the local path of the first image is passed to uploadFiles.
                String path = result.get(0).getImagePath();
                viewModel.uploadFiles(path);
            }
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mMyInfoEntity.observe(this, new Observer<MyInfoEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(MyInfoEntity entity) {
                binding.tvPhone.setText(entity.getData().getMobile());
                // The numeric id is turned into text by concatenating an empty string before
                // setText.
                binding.tvUid.setText(entity.getData().getId() + "");
                // A null or empty pic falls back to the bundled icon_default, so the header view
                // gets a rounded image in both cases.
                if (entity.getData().getPic() != null && !entity.getData().getPic().isEmpty()) {
                    GlideUtils.getInstances().loadRoundImg(SettingActivity.this, binding.headerImg, entity.getData().getPic());
                } else {
                    GlideUtils.getInstances().loadRoundImg(SettingActivity.this, binding.headerImg, R.mipmap.icon_default);
                }
            }
        });

        viewModel.mUploadFileEntity.observe(this, new Observer<UploadFileEntity>() {
            @Override
            public void onChanged(UploadFileEntity entity) {
                HashMap<String, Object> map = new HashMap<>();
                // The upload reply's entity.data.msg is taken as the stored picture value and sent
                // as "pic" to changeHeader, the last step of the avatar chain.
                map.put("pic", entity.data.msg);
                viewModel.changeHeader(map);
            }
        });

    }

}
