/*
 * Holds a response code, a message and a result, the last as a plain string.
 */
package com.dalsato.vending.entity;

public class ResponseBodyEntity {

    public int code;
    public String message;
    public String result;
}
