package com.dalsato.vending.entity;

/**
 * data is the address of the uploaded avatar.
 */
public class ImUploadHeadModel {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
