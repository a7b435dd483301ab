/*
 * Holds a response code, a message and a nested record carrying one token string.
 */
package com.dalsato.vending.entity;

public class ImTokenEntity {

    public int code;
    public DataDTO data;
    public String msg;

    public static class DataDTO {

        public String token;
    }
}
