/*
 * Holds a response code, a message and its data as one plain string.
 */
package com.dalsato.vending.entity;

public class DamageEntity {

    public int code;
    public String data;
    public String msg;
}
