/*
 * Collects a loss report of up to four photos, a description and a quantity, then sends it through
 * MineViewModel.damage. Tapping a photo slot records the slot's number in selectPos and requests
 * storage and camera permissions. A granted camera permission opens a single-image picker, and the
 * chosen path is uploaded. The upload observer then writes the returned URL into the slot that
 * selectPos names at the moment the result arrives, and reveals the next slot.
 */
package com.dalsato.vending.activity;

import android.Manifest;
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
import com.dalsato.vending.databinding.ActivityLossesBinding;
import com.dalsato.vending.entity.UploadFileEntity;
import com.dalsato.vending.utils.GlideUtils;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.viewmodel.MineViewModel;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LossesActivity extends BaseActivity<ActivityLossesBinding, MineViewModel> {
    /**
     * Request code passed to startActivityForResult; it is set to 50 on each picture request.
     */
    private int code;
    /**
     * Slot 1 to 4 that the next upload result fills. It is 0 until a slot is tapped, and while it
     * is 0 the observer fills no slot.
     */
    public int selectPos = 0;
    /**
     * Uploaded URL for each slot. An empty string means the slot has no picture, and that slot is
     * left out of the submitted list.
     */
    private String picUrl = "";
    private String picUrlTwo = "";
    private String picUrlThree = "";
    private String picUrlFour = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_losses;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建MineViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MineViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The back arrow closes the screen without submitting.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each slot listener sets selectPos before calling selectPictur, so the later upload
        // result knows its target.
        binding.rlPicOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPos = 1;
                selectPictur();
            }
        });
        binding.rlPicTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPos = 2;
                selectPictur();
            }
        });
        binding.rlPicThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPos = 3;
                selectPictur();
            }
        });
        binding.rlPicFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPos = 4;
                selectPictur();
            }
        });
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String desc = binding.etDesc.getText().toString();
                String num = binding.etNum.getText().toString();
                // Only the first picture is required. Description and quantity must also be
                // non-empty; each failed check shows its own toast and sends nothing.
                if(picUrl.isEmpty()){
                    ToastUtil.showToast("请上传图片");
                    return;
                }
                if(desc.isEmpty()){
                    ToastUtil.showToast("请填写报损描述");
                    return;
                }
                if(num.isEmpty()){
                    ToastUtil.showToast("请输入报损数量");
                    return;
                }
                // Non-empty URLs are joined with commas in slot order, e.g. slots "a", "b", "", ""
                // give "a,b".
                String strPic = picUrl;
                if(!picUrlTwo.isEmpty()){
                    strPic += "," + picUrlTwo;
                }
                if(!picUrlThree.isEmpty()){
                    strPic += "," + picUrlThree;
                }
                if(!picUrlFour.isEmpty()){
                    strPic += "," + picUrlFour;
                }
                // The quantity is sent as the raw typed text, not parsed to a number.
                HashMap<String, Object> params = new HashMap<>();
                params.put("desc", desc);
                params.put("num", num);
                params.put("voucher", strPic);
                viewModel.damage(params);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //图片上传结果：显示到当前选择的位置并展开下一个位置
        viewModel.mUploadFileEntity.observe(this, new Observer<UploadFileEntity>() {
            @Override
            public void onChanged(UploadFileEntity uploadFileEntity) {
                // The returned URL is kept for submission, the placeholder frame is hidden, the
                // image is loaded into the slot and the following slot is made visible. Slot 4 has
                // no next slot to reveal.
                if (selectPos == 1) {
                    picUrl = uploadFileEntity.data.msg;
                    binding.ivFrameOne.setVisibility(View.GONE);
                    GlideUtils.getInstances().loadNormalImg(LossesActivity.this, binding.ivPicOne, uploadFileEntity.data.msg);
                    binding.rlPicTwo.setVisibility(View.VISIBLE);
                }else if (selectPos == 2) {
                    picUrlTwo = uploadFileEntity.data.msg;
                    binding.ivFrameTwo.setVisibility(View.GONE);
                    GlideUtils.getInstances().loadNormalImg(LossesActivity.this, binding.ivPicTwo, uploadFileEntity.data.msg);
                    binding.rlPicThree.setVisibility(View.VISIBLE);
                }else if (selectPos == 3) {
                    picUrlThree = uploadFileEntity.data.msg;
                    binding.ivFrameThree.setVisibility(View.GONE);
                    GlideUtils.getInstances().loadNormalImg(LossesActivity.this, binding.ivPicThree, uploadFileEntity.data.msg);
                    binding.rlPicFour.setVisibility(View.VISIBLE);
                }else if (selectPos == 4) {
                    picUrlFour = uploadFileEntity.data.msg;
                    binding.ivFrameFour.setVisibility(View.GONE);
                    GlideUtils.getInstances().loadNormalImg(LossesActivity.this, binding.ivPicFour, uploadFileEntity.data.msg);
                }
            }
        });
    }

    public void selectPictur() {
        code = 50;
        // requestEach emits one Permission per requested name. Only the CAMERA emission, when
        // granted, opens the picker, so the storage result alone never does.
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted && Manifest.permission.CAMERA.equals(permission.name)) {
                            // Picks a single image without the in-picker camera; the options
                            // travel to ImageDataActivity as an intent extra.
                            ImagePicker imagePicker = new ImagePicker()
                                    .pickType(ImagePickType.SINGLE)
                                    .maxNum(1)
                                    .needCamera(false)
                                    .displayer(new GlideImagePickerDisplayer());
                            Intent intent = new Intent(LossesActivity.this, ImageDataActivity.class);
                            intent.putExtra("options", imagePicker.getOptions());
                            startActivityForResult(intent, code);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing. Otherwise the first chosen image's path goes to
        // uploadFiles, whose result reaches the mUploadFileEntity observer.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // Reads the list the picker returns under "ImageBeans"; a null or empty list ends
                // handling here.
                List<ImageBean> imageBeans = bundle.getParcelableArrayList("ImageBeans");
                if (imageBeans != null && imageBeans.size() > 0) {
                    String imagePath = imageBeans.get(0).getImagePath();
                    viewModel.uploadFiles(imagePath);
                }
            }
        }
    }
}
