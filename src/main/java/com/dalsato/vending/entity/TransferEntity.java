/*
 * Reply holding only an int code and a message, no data.
 */
package com.dalsato.vending.entity;

public class TransferEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
