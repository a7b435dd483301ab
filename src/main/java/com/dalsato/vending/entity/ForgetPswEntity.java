package com.dalsato.vending.entity;

/**
 * code is a String here; the screens compare it with "200".
 */
public class ForgetPswEntity {

    public String code;
    public String msg;
}
