/*
 * ViewModel for the data pages. Each public method passes its query to DemoRepository and
 * publishes through post, so only responses with code 200 reach the matching LiveData. Sales and
 * stock lists share mDataShopListEntity, so an observer of it receives whichever of the two
 * requests last succeeded.
 */
package com.dalsato.vending.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dalsato.vending.data.DemoRepository;
import com.dalsato.vending.entity.DataDeviceEntity;
import com.dalsato.vending.entity.DataShopEntity;
import com.dalsato.vending.entity.DataShopListEntity;
import com.dalsato.vending.entity.DataStockEntity;
import com.dalsato.vending.entity.OrderListEntity;

import java.util.HashMap;

/**
 * 数据页：销售、进货、设备统计、订单
 */
public class DataViewModel extends AppViewModel {

    public MutableLiveData<DataShopEntity> mDataShopEntity = new MutableLiveData<>();
    public MutableLiveData<DataShopListEntity> mDataShopListEntity = new MutableLiveData<>();
    public MutableLiveData<DataStockEntity> mDataStockEntity = new MutableLiveData<>();
    public MutableLiveData<DataDeviceEntity> mDataDeviceEntity = new MutableLiveData<>();
    public MutableLiveData<OrderListEntity> mOrderListEntity = new MutableLiveData<>();

    public DataViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }

    public void dataShop() {
        post(model.dataShop(), DataShopEntity::getCode, mDataShopEntity);
    }

    /**
     * map carries the query parameters and reaches the repository unchanged.
     */
    public void dataShopList(HashMap<String, Object> map) {
        post(model.dataShopList(map), DataShopListEntity::getCode, mDataShopListEntity);
    }

    public void dataStock() {
        post(model.dataStock(), DataStockEntity::getCode, mDataStockEntity);
    }

    /**
     * 进货列表与销售列表同一结构，进货页观察的是mDataShopListEntity
     */
    public void dataStockList(HashMap<String, Object> map) {
        post(model.dataStockList(map), DataShopListEntity::getCode, mDataShopListEntity);
    }

    public void dataDevice() {
        post(model.dataDevice(), DataDeviceEntity::getCode, mDataDeviceEntity);
    }

    public void orderList(HashMap<String, Object> map) {
        // Reads the code from a public field rather than a getter.
        post(model.orderList(map), e -> e.code, mOrderListEntity);
    }
}
