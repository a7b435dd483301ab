/*
 * Declares paired save and read calls for a user name and a password kept on the device, so
 * callers can store credentials and read them back later.
 */
package com.dalsato.vending.data.source;

public interface LocalDataSource {
    /**
     * 缓存用户名
     */
    void saveUserName(String userName);

    /**
     * 获取缓存的用户名
     */
    String getUserName();

    /**
     * 缓存密码
     */
    void savePassword(String password);

    /**
     * 获取缓存的密码
     */
    String getPassword();
}
