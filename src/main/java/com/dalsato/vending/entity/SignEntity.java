package com.dalsato.vending.entity;

/**
 * data is the text to show, on success and on failure alike.
 */
public class SignEntity {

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
