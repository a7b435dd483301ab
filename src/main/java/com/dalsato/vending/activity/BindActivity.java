/*
 * Binds a vending device to the user. The device key arrives either as an intent extra or from a
 * scanned QR code, and either source calls MainViewModel.deviceInfo to prefill the form. The user
 * picks a region with RegionPicker and enters a name and detailed address, and bind() validates
 * these before sending them through bindDevice. Two observers handle the replies: device info
 * fills the fields and seeds the region values, and a bind response with code 200 closes the
 * screen. The key and region fields are shared state, written by the picker, the scan result and
 * the info observer, and read by bind().
 */
package com.dalsato.vending.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.databinding.ActivityBindBinding;
import com.dalsato.vending.entity.BindDeviceEntity;
import com.dalsato.vending.entity.DeviceInfoEntity;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.viewmodel.MainViewModel;

import io.zhanjiashu.library.RegionPicker;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * <pre>
 *     desc   : 绑定设备
 * </pre>
 */
public class BindActivity extends BaseActivity<ActivityBindBinding, MainViewModel> {
    /**
     * Starts empty, but initData overwrites it with the intent extra, which is null when the
     * screen opens without one. The bind button checks for that null before calling bind().
     */
    public String device_key = "";//设备编号
    /**
     * Province, city and district stay empty until the region picker or a device-info response
     * fills them, and bind() refuses to submit while any of them is empty.
     */
    public String province="";
    public String city="";
    public String district="";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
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

        device_key = getIntent().getStringExtra("device_key");
        if (device_key!=null){
            viewModel.deviceInfo(device_key);
        }

        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });

        binding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegionPicker regionPicker = new RegionPicker(BindActivity.this);
                regionPicker.setOnAddressPickSuccessListener(new Function1<RegionPicker.Region, Unit>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public Unit invoke(RegionPicker.Region region) {
                        province=region.getProvince();
                        city=region.getCity();
                        district=region.getDistrict();

                        // When the city name repeats the province name, only province and district
                        // are shown. Example: province P, city P, district D shows PD instead of
                        // PPD.
                        if (region.getProvince().equals(region.getCity())){
                            binding.tvArea.setText(region.getProvince() + region.getDistrict());
                        }else {
                            binding.tvArea.setText(region.getProvince() + region.getCity() + region.getDistrict());
                        }
                        return null;
                    }
                });
                regionPicker.show();
            }
        });

        binding.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (device_key!=null){
                    bind();
                }else {
                    ToastUtil.showToast("请扫描获取设备号");
                }

            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with a toast: key, region, name, then
     * address. Only when all pass are the six fields sent to bindDevice. Callers must ensure
     * device_key is not null, since isEmpty is called on it directly.
     */
    public void bind() {
        String title = binding.etName.getText().toString();
        String address = binding.etAddress.getText().toString();

        if (device_key.isEmpty()) {
            ToastUtil.showToast("暂无设备信息");
            return;
        }

        if (province.isEmpty() || city.isEmpty()|| district.isEmpty()) {
            ToastUtil.showToast("请选择所在地区");
            return;
        }

        if (title.isEmpty()) {
            ToastUtil.showToast("请输入设备名称");
            return;
        }

        if (address.isEmpty()) {
            ToastUtil.showToast("请输入详细地址");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("address", address);
        map.put("title", title);
        map.put("device_key", device_key);
        viewModel.bindDevice(map);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mDeviceInfoEntity.observe(this, new Observer<DeviceInfoEntity>() {
            @Override
            public void onChanged(DeviceInfoEntity deviceInfoEntity) {
                if (deviceInfoEntity.getCode() == 200) {
                    // Appending an empty string turns the device number into text whatever its
                    // type.
                    binding.etCode.setText(deviceInfoEntity.getData().getDevice_no()+"");
                    if (deviceInfoEntity.getData().getTitle()!=null){
                        binding.etName.setText(deviceInfoEntity.getData().getTitle());
                    }

                    // Region fields are filled only when the device already has a province on
                    // record. Copying them into the fields lets bind() pass its region check
                    // without using the picker.
                    if (deviceInfoEntity.getData().getProvince()!=null){
                        binding.tvArea.setText(deviceInfoEntity.getData().getProvince()+deviceInfoEntity.getData().getCity()+deviceInfoEntity.getData().getDistrict());
                        binding.etAddress.setText(deviceInfoEntity.getData().getAddress());

                        province=deviceInfoEntity.getData().getProvince();
                        city=deviceInfoEntity.getData().getCity();
                        district=deviceInfoEntity.getData().getDistrict();
                    }
                } else {
                    ToastUtil.showToast(deviceInfoEntity.getMsg());
                }

            }
        });

        viewModel.mBindDeviceEntity.observe(this, new Observer<BindDeviceEntity>() {
            @Override
            public void onChanged(BindDeviceEntity bindDeviceEntity) {
                // Only code 200 counts as success and closes the screen; any other code shows the
                // server's message and keeps the form open.
                if (bindDeviceEntity.getCode() == 200) {
                    ToastUtil.showToast("绑定成功");
                    finish();
                }  else {
                    ToastUtil.showToast(bindDeviceEntity.getMsg());
                }
            }
        });
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        // Camera permission is checked first, then storage. Each missing one is requested and this
        // call ends without scanning, so the scan starts only on a call made after both are
        // granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    Constant.REQ_PERM_CAMERA);
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    Constant.REQ_PERM_EXTERNAL_STORAGE);
            return;
        }
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setDesiredBarcodeFormats();
        intentIntegrator.setCaptureActivity(CaptureActivity.class);//捕获的Activity
        intentIntegrator.setPrompt("请将摄像头对准");//扫描时底部显示的提示文字
        intentIntegrator.setCameraId(0);     //前置或者后置摄像头
        intentIntegrator.setBeepEnabled(true);   //扫描成功的「哔哔」声
        intentIntegrator.setBarcodeImageEnabled(true);
        intentIntegrator.initiateScan();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //获取解析结果
        IntentResult result =
                IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that did not come from the scan, and those
        // are passed to super.
        if (result != null) {
            if (result.getContents() != null) {
                String str = result.getContents();   //传入的内容
                // Example: contents abc?id=K7 split on id= give abc? and K7, so K7 becomes the
                // key. With several id= markers, only the text between the first and second is
                // kept.
                String[] parts = str.split("id=");
                // 不含 "id=" 的二维码没有设备编号，忽略
                if (parts.length > 1) {
                    // The new key replaces any key from the intent, and a fresh device-info
                    // request refreshes the form.
                    device_key=parts[1];
                    viewModel.deviceInfo(parts[1]);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
