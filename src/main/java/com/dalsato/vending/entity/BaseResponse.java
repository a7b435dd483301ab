/*
 * Bare reply shape: public int code and message, with no data.
 */
package com.dalsato.vending.entity;

public class BaseResponse {

    public int code;
    public String msg;
}
