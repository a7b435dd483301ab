/*
 * Lets the user attach up to three feedback pictures by tapping picture slots, each of which opens
 * a single-image picker once permissions are granted. A tap records which slot was chosen in
 * selectPos, the picked file path is uploaded through the view model in onActivityResult, and the
 * mUploadFileEntity observer then reads selectPos to decide which slot shows the uploaded image.
 * Because that shared selectPos is read only when the upload answer arrives, the slot shown
 * depends on the most recent tap, not on which tap started the upload.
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
import com.dalsato.vending.databinding.ActivityFeedBackBinding;
import com.dalsato.vending.entity.UploadFileEntity;
import com.dalsato.vending.utils.GlideUtils;
import com.dalsato.vending.viewmodel.MineViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, MineViewModel> {
    /**
     * Request code for the picker launch, set to 50 on every selectPictur call.
     */
    private int code;
    /**
     * Slot number of the last tapped picture frame; 0 means no slot has been tapped yet.
     */
    public int selectPos = 0;
    /**
     * Server URLs of the uploaded pictures for slots one to three, kept as empty strings until an
     * upload for that slot completes.
     */
    private String picUrl = "";
    private String picUrlTwo = "";
    private String picUrlThree = "";

    @Override
    public MineViewModel initViewModel() {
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
        // Each slot stores its own number before opening the picker so the upload response can be
        // routed back to it.
        binding.rlPicOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPos = 1;
                selectPictur();
            }
        });
        binding.rlPicTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPos = 2;
                selectPictur();
            }
        });
        binding.rlPicThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPos = 3;
                selectPictur();
            }
        });
        binding.rlPicFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPos = 4;
                selectPictur();
            }
        });
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mUploadFileEntity.observe(this, new Observer<UploadFileEntity>() {
            @Override
            public void onChanged(UploadFileEntity uploadFileEntity) {
                // A finished upload hides the slot's placeholder frame and loads the returned URL
                // into its image; slot 1 then reveals slot two and slot 2 reveals slot three, so
                // slots open one after another. Example: tapping slot 1 and uploading sets picUrl
                // and makes rlPicTwo visible.
                if (selectPos == 1) {
                    picUrl = uploadFileEntity.data.msg;
                    binding.ivFrameOne.setVisibility(View.GONE);
                    GlideUtils.getInstances().loadNormalImg(FeedBackActivity.this, binding.ivPicOne, uploadFileEntity.data.msg);
                    binding.rlPicTwo.setVisibility(View.VISIBLE);
                } else if (selectPos == 2) {
                    picUrlTwo = uploadFileEntity.data.msg;
                    binding.ivFrameTwo.setVisibility(View.GONE);
                    GlideUtils.getInstances().loadNormalImg(FeedBackActivity.this, binding.ivPicTwo, uploadFileEntity.data.msg);
                    binding.rlPicThree.setVisibility(View.VISIBLE);
                } else if (selectPos == 3) {
                    picUrlThree = uploadFileEntity.data.msg;
                    binding.ivFrameThree.setVisibility(View.GONE);
                    GlideUtils.getInstances().loadNormalImg(FeedBackActivity.this, binding.ivPicThree, uploadFileEntity.data.msg);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    public void selectPictur() {
        code = 50;
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission event per requested permission, so this consumer runs
        // once for storage and once for camera.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 相机权限被授予后打开图片选择
                    if (permission.name.equals(Manifest.permission.CAMERA)) {
                        // The picker opens only from the camera grant event, whatever happened to
                        // the storage request; it allows exactly one image and hides the in-picker
                        // camera entry.
                        ImagePicker imagePicker = new ImagePicker()
                                .pickType(ImagePickType.SINGLE)
                                .maxNum(1) //需要选择的图片数
                                .needCamera(false)  //是否需要在界面中显示相机入口
                                .displayer(new GlideImagePickerDisplayer());
                        Intent intent = new Intent(FeedBackActivity.this, ImageDataActivity.class);
                        intent.putExtra("options", imagePicker.getOptions());
                        // The chosen image comes back in onActivityResult under request code 50.
                        startActivityForResult(intent, code);
                    }

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the user confirmed a choice and returned data; a cancelled
        // picker does nothing.
        if (resultCode == RESULT_OK && data != null) {
            // The picker returns a list under "ImageBeans"; only the first image's path is used,
            // matching the single-image setting above.
            List<ImageBean> imageBeanList = data.getExtras().getParcelableArrayList("ImageBeans");
            if (imageBeanList != null && imageBeanList.size() > 0) {
                final String imagePath = imageBeanList.get(0).getImagePath();
                // The path is sent for upload, and the answer reaches the mUploadFileEntity
                // observer, which uses the current selectPos.
                viewModel.uploadFiles(imagePath);

            }
        }
    }


}
