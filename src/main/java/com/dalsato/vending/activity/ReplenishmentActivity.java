/*
 * Lets an operator pick a vending device and submit a stock correction for it. The device comes
 * either from scanning a code or from a paged popup list. Both paths store the device id in
 * device_key and fill the code, name and drink-count views, and correct() sends nothing until
 * device_key is set and a quantity is typed. The add and subtract buttons set correctType, which
 * decides the sign of the quantity sent. Server replies come through three LiveData fields of
 * MainViewModel observed in initViewObservable. The page field tells the device-list observer
 * whether to build a fresh popup or append to the one already open.
 */
package com.dalsato.vending.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.adapter.DeviceListAdapter;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.databinding.ActivityReplenishmentBinding;
import com.dalsato.vending.entity.DeviceCorrectEntity;
import com.dalsato.vending.entity.DeviceInfoEntity;
import com.dalsato.vending.entity.DeviceListEntity;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.view.CustomPopWindow;
import com.dalsato.vending.view.EmptyView;
import com.dalsato.vending.view.MyRecyclerView;
import com.dalsato.vending.viewmodel.MainViewModel;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ReplenishmentActivity extends BaseActivity<ActivityReplenishmentBinding,MainViewModel> {
    /**
     * Popup holding the device list; reassigned each time a first page arrives, and dismissed in
     * onDestroy.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Adapter of the popup's list, created in initPop; replies for pages above 1 append to it, so
     * they rely on initPop having run for page 1 first.
     */
    private DeviceListAdapter adapter;
    /**
     * 1 means add stock and 2 means subtract; correct() reads it to choose the sign of the
     * quantity.
     */
    public int correctType=1;
    /**
     * Page of the device list last requested; the list observer builds a new popup when it is 1
     * and appends rows otherwise.
     */
    public int page=1;
    /**
     * Id of the chosen device as a string, sent as device_id; stays null until a scan with a bound
     * device or a list pick sets it.
     */
    public String device_key;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_replenishment;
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
    public void onDestroy() {
        super.onDestroy();
        // Closes the popup so its window does not outlive the activity.
        if(mCustomPopWindow!=null){
            mCustomPopWindow.dissmiss();
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReplenishmentActivity.this.finish();
            }
        });
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ReplenishmentRecordActivity.class);
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights add and greys subtract; the subtract handler mirrors these four
                // calls, so only one of the two buttons ever looks active.
                binding.tvAdd.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvSub.setTextColor(Color.parseColor("#000000"));
                binding.tvAdd.setBackgroundResource(R.drawable.shape_radius_3_33_color_ff6339);
                binding.tvSub.setBackgroundResource(R.drawable.shape_radius_3_33_color_e9e9e9);
                correctType=1;
            }
        });
        binding.tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAdd.setTextColor(Color.parseColor("#000000"));
                binding.tvSub.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvSub.setBackgroundResource(R.drawable.shape_radius_3_33_color_ff6339);
                binding.tvAdd.setBackgroundResource(R.drawable.shape_radius_3_33_color_e9e9e9);
                correctType=2;
            }
        });
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               correct();
            }
        });
        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });

        binding.llDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets paging so the reply opens a new popup; this first request carries no page
                // key, unlike the load-more requests.
                page=1;
                HashMap<String, Object> params = new HashMap<>();
                viewModel.getDeviceList(params);
            }
        });
    }

    /**
     * Checks the device first and the quantity second; each failure shows a toast and returns
     * before any request is built.
     */
    private void correct(){
        // The quantity is sent as the typed text; it is not parsed as a number here.
        String num=binding.etReplenishNum.getText().toString();
        if(device_key==null||device_key.isEmpty()){
            ToastUtil.showToast("请扫码或者选择设备号");
            return;
        }
        if(num.isEmpty()){
            ToastUtil.showToast("请输入补货数量");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("device_id",device_key);
        // For subtraction a minus sign is prefixed, so typing "5" sends "5" when adding and "-5"
        // when subtracting.
        if(correctType==1){
            params.put("num",num);
        }else{
            params.put("num","-"+num);
        }
        viewModel.deviceCorrect(params);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mDeviceListEntity.observe(this, new Observer<DeviceListEntity>() {
            @Override
            public void onChanged(DeviceListEntity deviceListEntity) {
                // page is read when the reply arrives, so it reflects the most recent request, not
                // the one that produced this reply.
                if(page==1){
                    initPop(deviceListEntity);
                }else{
                    // Appends the new rows to the adapter of the popup already on screen.
                    adapter.addData(deviceListEntity.getData().getData());
                }
            }
        });
        viewModel.mDeviceInfoEntity.observe(this, new Observer<DeviceInfoEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(DeviceInfoEntity deviceInfoEntity) {
                if(deviceInfoEntity.getCode()==200){
                    // A device with is_statistics equal to 0 is refused, and device_key keeps
                    // whatever value it had before.
                    if(deviceInfoEntity.getData().getIs_statistics()==0){
                        ToastUtil.showToast("请先绑定设备");
                    }else{
                        // Stores the numeric id as a string, the same form that the list pick
                        // uses.
                        device_key=""+deviceInfoEntity.getData().getId();
                        binding.tvCode.setTextColor(Color.parseColor("#000000"));
                        binding.tvCode.setText(deviceInfoEntity.getData().getDevice_no()+"");
                        binding.tvName.setTextColor(Color.parseColor("#000000"));
                        binding.tvName.setText(deviceInfoEntity.getData().getTitle()+"");
                        binding.etNum.setText(deviceInfoEntity.getData().getDrink_num()+"");
                    }
                }else{
                    ToastUtil.showToast(deviceInfoEntity.getMsg());
                }
            }
        });
        viewModel.mDeviceCorrectEntity.observe(this, new Observer<DeviceCorrectEntity>() {
            @Override
            public void onChanged(DeviceCorrectEntity deviceCorrectEntity) {
                if(deviceCorrectEntity.getCode()==200){
                    ToastUtil.showToast("申请补货成功");
                    // Closes the screen after a successful correction, so the same form cannot be
                    // sent twice.
                    ReplenishmentActivity.this.finish();
                }else{
                    ToastUtil.showToast(deviceCorrectEntity.getMsg());
                }
            }
        });

    }

    /**
     * Builds and shows the popup for the first page: it inflates the layout, attaches a new
     * adapter with the empty view, and fills it with the rows just received. Pull-to-refresh is
     * off, so further rows come only from load-more, which raises page and asks for the next page.
     */
    public void initPop(DeviceListEntity deviceListEntity) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_replenishment, null);
        MyRecyclerView mRecyclerView=contentView.findViewById(R.id.mRecyclerView);
        EmptyView emptyView=contentView.findViewById(R.id.emptyView);
        adapter = new DeviceListAdapter(R.layout.item_replenishment_select);
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setEmptyView(emptyView);
        adapter.setNewData(deviceListEntity.getData().getData());
        SmartRefreshLayout refreshLayout = contentView.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                HashMap<String, Object> params = new HashMap<>();
                params.put("page",page);
                viewModel.getDeviceList(params);
                // The spinner is stopped right after the request is sent, not when the reply
                // arrives; the new rows reach the list through the device-list observer.
                refreshLayout.finishLoadMore();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads rows from the adapter passed to the listener, which holds every page
                // loaded so far, so the position matches the tapped row.
                List<DeviceListEntity.DataDTO.ItemDataBean> list=adapter.getData();
                binding.tvCode.setTextColor(Color.parseColor("#000000"));
                binding.tvCode.setText(list.get(position).getDevice_no()+"");
                // A null title leaves the name view as it was, while the code, the count and
                // device_key are always overwritten.
                if(list.get(position).getTitle()!=null){
                    binding.tvName.setTextColor(Color.parseColor("#000000"));
                    binding.tvName.setText(list.get(position).getTitle());
                }
                binding.etNum.setText(list.get(position).getDrink_num()+"");
                device_key=list.get(position).getId()+"";
                // Closes the popup once a device has been chosen.
                mCustomPopWindow.dissmissNoRecovery();
            }
        });
        // Shows the popup full-width at the bottom of llParent, raised 20 pixels, with touches
        // outside it able to close it.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.3f) // 控制亮度
                .setFocusable(true)
                .setOutsideTouchable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(binding.llParent, Gravity.BOTTOM, 0, 20);
    }

    /**
     * Checks the camera permission first, then storage read. When either is missing it only
     * requests that one and returns, so the scan starts on a later click once both are granted.
     */
    private void startScan() {
        if (ActivityCompat.checkSelfPermission(ReplenishmentActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constant.REQ_PERM_CAMERA);
        } else if (ActivityCompat.checkSelfPermission(ReplenishmentActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Constant.REQ_PERM_EXTERNAL_STORAGE);
        } else{
            // Opens CaptureActivity with the beep and barcode image enabled; the scanned text
            // comes back through onActivityResult.
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.setDesiredBarcodeFormats();
            intentIntegrator.setCaptureActivity(CaptureActivity.class);
            intentIntegrator.setPrompt("请将摄像头对准");
            intentIntegrator.setCameraId(0);
            intentIntegrator.setBeepEnabled(true);
            intentIntegrator.setBarcodeImageEnabled(true);
            intentIntegrator.initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go on to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Contents are null when the scan is cancelled, and nothing is requested then.
            if (result.getContents() != null) {
                //解析内容
                String[] arr = result.getContents().split("id=");
                if (arr.length > 1) {
                    viewModel.deviceInfo(arr[1]);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
