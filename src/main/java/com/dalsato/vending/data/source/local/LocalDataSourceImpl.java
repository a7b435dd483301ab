/*
 * Keeps the login user name and password through the shared ShareUtil instance under the fixed
 * keys "UserName" and "Password"; each getter reads back whatever ShareUtil holds for its key. A
 * single lazily created instance is handed out by getInstance with double-checked locking, and the
 * private constructor blocks any other creation.
 */
package com.dalsato.vending.data.source.local;

import com.dalsato.vending.data.source.LocalDataSource;
import com.dalsato.vending.utils.ShareUtil;

/**
 * 本地数据源，用户名和密码存在ShareUtil里
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String userName) {
        ShareUtil.getInstance().save("UserName", userName);
    }

    @Override
    public String getUserName() {
        return ShareUtil.getInstance().get("UserName");
    }

    @Override
    public void savePassword(String password) {
        ShareUtil.getInstance().save("Password", password);
    }

    @Override
    public String getPassword() {
        return ShareUtil.getInstance().get("Password");
    }
}
