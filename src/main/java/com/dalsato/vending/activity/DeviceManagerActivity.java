/*
 * Shows a paged, filterable list of vending devices and lets the user act on each one. The filter
 * state is five string fields plus a page counter. The launch intent, the six tab handlers and the
 * search box set those fields and then call autoRefresh. The refresh and load-more listeners turn
 * the non-empty fields into a request map for MainViewModel.dataDeviceList. The observed
 * device-list LiveData either replaces the adapter rows (page 1) or appends to them. Row buttons
 * open binding, jump to orders, or confirm deposit refunds and fault reports through the view
 * model, and the scan button runs a barcode scan whose result opens BindActivity.
 */
package com.dalsato.vending.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.databinding.ActivityDeviceManagerBinding;
import com.dalsato.vending.entity.DataDeviceListEntity;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.entity.SendFaultEntity;
import com.dalsato.vending.fragment.data.adapter.DeviceDataAdapter;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.view.BaseDialog;
import com.dalsato.vending.view.ConfirmDialog;
import com.dalsato.vending.viewmodel.MainViewModel;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

public class DeviceManagerActivity extends BaseActivity<ActivityDeviceManagerBinding, MainViewModel> {
    /**
     * Created in initData and shared by the list observer, which fills it, and the row click
     * handler, which reads its current data.
     */
    private DeviceDataAdapter mAdapter;
    /**
     * Page asked for by the last request: refresh resets it to 1 and load-more increments it
     * before sending. The list observer reads it when a response arrives to choose between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * Filter values for the list request, where an empty string means the key is left out of the
     * map. The tab handlers and the launch type each set at most one of online_status, is_fault,
     * is_deposit and drink_num, clearing the others.
     */
    private String online_status = "";
    private String is_fault = "";
    private String is_deposit = "";
    /**
     * Set to "10" both by tab five and by launch type "4", and sent as a string, not a number.
     */
    private String drink_num = "";
    /**
     * Search text from etDeviceNo, sent as title. Every tab click clears it, while the search
     * button keeps the current tab filter and adds it.
     */
    private String title = "";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        // The app's factory builds MainViewModel, and ViewModelProviders.of scopes the instance to
        // this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries page 1 with the current filters each time the activity comes back to the
        // foreground, e.g. after BindActivity closes, so changes made there show in the list.
        binding.refreshLayout.autoRefresh();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One LiveData carries both refresh and load-more responses; the page field, not the
        // response itself, decides how each one is applied.
        viewModel.mDataDeviceListEntity.observe(this, new Observer<DataDeviceListEntity>() {
            @Override
            public void onChanged(DataDeviceListEntity dataDeviceListEntity) {
                if(page == 1){
                    // On page 1 a non-empty list replaces the adapter data. An empty list hides
                    // the recycler view and shows emptyView instead.
                    if(dataDeviceListEntity.getData().getData().size()>0){
                        binding.mRecyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                        mAdapter.setNewData(dataDeviceListEntity.getData().getData());
                    }else{
                        binding.mRecyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Later pages are appended, so rows from earlier pages stay above them in
                    // order.
                    mAdapter.addData(dataDeviceListEntity.getData().getData());
                }

            }
        });
        // Any update to mSendFaultEntity reloads page 1 with the current filters, so the rows show
        // the state after a fault report or withdrawal.
        viewModel.mSendFaultEntity.observe(this, new Observer<SendFaultEntity>() {
            @Override
            public void onChanged(SendFaultEntity sendFaultEntity) {
                binding.refreshLayout.autoRefresh();
            }
        });

    }
    @Override
    public void initData() {
        super.initData();
        // The intent's type preselects one filter and underlines its tab before the first refresh.
        // A null type, or any value other than "1", "3", "4" or "5", leaves every filter empty and
        // changes no tab here.
        String type = getIntent().getStringExtra("type");
        if(type!=null){
            if(type.equals("1")){//在线
                online_status = "1";
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                // setCompoundDrawables draws with the drawable's own bounds, so giving it its
                // minimum size here is what makes the underline visible. Every tab change below
                // repeats this pair of steps.
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, underline);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, null);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, null);
            }else if(type.equals("3")){//故障
                is_fault = "1";
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, underline);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, null);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, null);
            }else if(type.equals("4")){//低库存
                drink_num = "10";
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, underline);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, null);
            }else if(type.equals("5")){//待退款
                is_deposit = "1";
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, null);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, underline);
            }
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Rows are inflated from item_device_data, and emptyView is also shown or hidden directly
        // by the list observer.
        mAdapter = new DeviceDataAdapter(R.layout.item_device_data);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRecyclerView.setEmptyView(binding.emptyView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is read from the adapter at click time, so position indexes the rows
                // the user sees, appended pages included.
                List<DataDeviceListEntity.DataDTO.ItemDataBean> list = adapter.getData();
                if (view.getId() == R.id.tvWrite) {//绑定
                    Intent intent = new Intent(DeviceManagerActivity.this,BindActivity.class);
                    // The scan path in onActivityResult opens the same BindActivity with the same
                    // extra name, but with a key parsed from a scanned code.
                    intent.putExtra("device_key",list.get(position).getDevice_key());
                    startActivity(intent);
                }else if (view.getId() == R.id.tvTitle) {//复制
                    // Appending "" turns device_no into a String whatever its type, and the toast
                    // shows whatever Utils.copy returns.
                    ToastUtils.toastShort(Utils.copy(list.get(position).getDevice_no()+""));
                }else if (view.getId() == R.id.tvSeeOrder) {//订单
                    // The device number is both saved in ShareUtil under startOrder/deviceNo and
                    // posted on RxBus as a startOrder Message before this screen closes. A screen
                    // that reads either the saved values or the bus event can then open orders for
                    // that device.
                    ShareUtil.getInstance().save("startOrder", "1");
                    ShareUtil.getInstance().save("deviceNo", list.get(position).getDevice_no()+"");
                    RxBus.getDefault().post(new Message("startOrder",list.get(position).getDevice_no()+""));
                    finish();
                }else if (view.getId() == R.id.tvRefund) {//退款
                    // setCancelable(false) stops the back key and outside touches from closing the
                    // dialog, so the user has to answer through the dialog's own buttons.
                    ConfirmDialog dialog = new ConfirmDialog(DeviceManagerActivity.this);
                    dialog.setTitle("提示");
                    dialog.setMessage("确定退押金吗？");
                    dialog.setCancelable(false);
                    dialog.setYesOnclickListener("确定", new BaseDialog.OnYesClickListener() {
                        @Override
                        public void onYesClick() {
                            HashMap<String, Object> map = new HashMap<>();
                            // The map carries the row's device_no under the key device_id. The
                            // dialog is dismissed right after the call, without waiting for any
                            // result.
                            map.put("device_id", list.get(position).getDevice_no());
                            viewModel.deviceDeposit(map);
                            dialog.dismiss();
                        }
                    });
                    // The cancel callback does nothing in this class.
                    dialog.setCancleClickListener("取消", new BaseDialog.OnCloseClickListener() {
                        @Override
                        public void onCloseClick() {

                        }
                    });
                    dialog.show();
                }else if (view.getId() == R.id.tvSendFault) {//报障
                    ConfirmDialog dialog = new ConfirmDialog(DeviceManagerActivity.this);
                    dialog.setTitle("提示");
                    dialog.setMessage("确定报障吗？");
                    dialog.setCancelable(false);
                    dialog.setYesOnclickListener("确定", new BaseDialog.OnYesClickListener() {
                        @Override
                        public void onYesClick() {
                            // The row's id, not its device_no, identifies the device here. The
                            // only difference from the withdrawal dialog's request is the second
                            // argument: 1 here, 0 there.
                            viewModel.sendFault(list.get(position).getId(),1);
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancleClickListener("取消", new BaseDialog.OnCloseClickListener() {
                        @Override
                        public void onCloseClick() {

                        }
                    });
                    dialog.show();
                }else if (view.getId() == R.id.tvCloseSendFault) {//撤销报障
                    ConfirmDialog dialog = new ConfirmDialog(DeviceManagerActivity.this);
                    dialog.setTitle("提示");
                    dialog.setMessage("确定撤销报障吗？");
                    dialog.setCancelable(false);
                    dialog.setYesOnclickListener("确定", new BaseDialog.OnYesClickListener() {
                        @Override
                        public void onYesClick() {
                            viewModel.sendFault(list.get(position).getId(),0);
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancleClickListener("取消", new BaseDialog.OnCloseClickListener() {
                        @Override
                        public void onCloseClick() {

                        }
                    });
                    dialog.show();
                }
            }
        });
        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and every autoRefresh call end up here. page goes back to 1 so
                // the observer replaces the list instead of appending to it.
                page = 1;
                HashMap<String,Object> map = new HashMap<>();
                // Only non-empty filters are added. For example, tab three followed by a search
                // for "A1" sends {page=1, online_status="0", title="A1"}.
                map.put("page",page);
                if(!online_status.isEmpty()){
                    map.put("online_status",online_status);
                }
                if(!is_fault.isEmpty()){
                    map.put("is_fault",is_fault);
                }
                if(!is_deposit.isEmpty()){
                    map.put("is_deposit",is_deposit);
                }
                if(!drink_num.isEmpty()){
                    map.put("drink_num",drink_num);
                }
                if(!title.isEmpty()){
                    map.put("title",title);
                }
                viewModel.dataDeviceList(map);
                // finishRefresh is called straight after dataDeviceList returns, not from the
                // observer, so the end of the refresh indicator is not tied to the response.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request, so the first load-more after a refresh
                // asks for page 2. The map is built the same way as on refresh, so every page uses
                // the same filters.
                page = page + 1;
                HashMap<String,Object> map = new HashMap<>();
                map.put("page",page);
                if(!online_status.isEmpty()){
                    map.put("online_status",online_status);
                }
                if(!is_fault.isEmpty()){
                    map.put("is_fault",is_fault);
                }
                if(!is_deposit.isEmpty()){
                    map.put("is_deposit",is_deposit);
                }
                if(!drink_num.isEmpty()){
                    map.put("drink_num",drink_num);
                }
                if(!title.isEmpty()){
                    map.put("title",title);
                }
                viewModel.dataDeviceList(map);
                binding.refreshLayout.finishLoadMore();
            }
        });
        // First load, using whatever filter the launch type set above.
        binding.refreshLayout.autoRefresh();
        binding.tvMenuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全部
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, underline);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, null);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, null);
                // Tab one clears every filter, the search text included, so the request carries
                // only page.
                online_status = "";
                is_fault = "";
                is_deposit = "";
                drink_num = "";
                title = "";
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.tvMenuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, underline);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, null);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, null);
                // Tabs two and three differ only in online_status, "1" versus "0". Like every tab
                // handler, each one clears the other filters and the title before refreshing.
                online_status = "1";
                is_fault = "";
                is_deposit = "";
                drink_num = "";
                title = "";
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.tvMenuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, underline);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, null);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, null);
                online_status = "0";
                is_fault = "";
                is_deposit = "";
                drink_num = "";
                title = "";
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.llSearch.setOnClickListener(new View.OnClickListener() {//搜索
            @Override
            public void onClick(View v) {
                // A non-empty search keeps the current tab filter and adds title. An empty box
                // shows a toast and changes neither title nor the list, so an earlier search term
                // stays in force.
                String device_no = binding.etDeviceNo.getText().toString();
                if(!device_no.isEmpty()){
                    title = device_no;
                    binding.refreshLayout.autoRefresh();
                }else{
                    ToastUtil.showToast("请输入搜索内容");
                }
            }
        });
        binding.tvMenuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, underline);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, null);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, null);
                // Only is_fault is set for this tab, with the same value that launch type "3"
                // uses.
                online_status = "";
                is_fault = "1";
                is_deposit = "";
                drink_num = "";
                title = "";
                binding.refreshLayout.autoRefresh();
            }
        });

        binding.tvMenuFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, underline);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, null);
                online_status = "";
                is_fault = "";
                is_deposit = "";
                // Same drink_num value as launch type "4", so both entries reach the same filter.
                drink_num = "10";
                title = "";
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.tvMenuSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable underline = getResources().getDrawable(R.mipmap.icon_data_label);
                underline.setBounds(0, 0, underline.getMinimumWidth(), underline.getMinimumHeight());
                binding.tvMenuOne.setCompoundDrawables(null, null, null, null);
                binding.tvMenuTwo.setCompoundDrawables(null, null, null, null);
                binding.tvMenuThree.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFour.setCompoundDrawables(null, null, null, null);
                binding.tvMenuFive.setCompoundDrawables(null, null, null, null);
                binding.tvMenuSix.setCompoundDrawables(null, null, null, underline);
                online_status = "";
                is_fault = "";
                // Same is_deposit value as launch type "5", so both entries reach the same filter.
                is_deposit = "1";
                drink_num = "";
                title = "";
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    private void startScan() {
        // Checks the camera first, then storage. If either is not granted, it is requested under
        // its own Constant code and the method returns, so a scan starts only on a later tap once
        // both are granted.
        int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) { //未授权
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    Constant.REQ_PERM_CAMERA);
            return;
        }
        int storagePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (storagePermission != PackageManager.PERMISSION_GRANTED) { //未授权
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    Constant.REQ_PERM_EXTERNAL_STORAGE);
            return;
        }

        // CaptureActivity is the scanner screen, using camera 0, with a beep on success and the
        // barcode image kept. The result comes back through onActivityResult.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setDesiredBarcodeFormats();
        intentIntegrator.setCaptureActivity(CaptureActivity.class);
        intentIntegrator.setPrompt("请将摄像头对准");
        intentIntegrator.setCameraId(0);
        intentIntegrator.setBeepEnabled(true);
        intentIntegrator.setBarcodeImageEnabled(true);
        intentIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IntentIntegrator.REQUEST_CODE is the request code initiateScan uses, so only scan results
        // are parsed here. Other results go only to the superclass.
        if(requestCode==IntentIntegrator.REQUEST_CODE){
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // A null result or null contents, as from a cancelled scan, opens nothing.
            if (result != null && result.getContents() != null) {
                String url = result.getContents();
                // split takes a regex, but "id=" has no special characters, so it splits on each
                // literal occurrence. For example, "s?id=AB12&v=2" gives ["s?", "AB12&v=2"], so
                // the key is "AB12&v=2". "a?id=1&uid=2" gives ["a?", "1&u", "2"], so the key is
                // "1&u".
                String[] parts = url.split("id=");
                // ignore codes that carry no device id
                if (parts.length > 1) {
                    String device_key = parts[1];
                    Intent intent = new Intent(DeviceManagerActivity.this,BindActivity.class);
                    intent.putExtra("device_key",device_key);
                    startActivity(intent);
                }
            }
        }
    }
}
