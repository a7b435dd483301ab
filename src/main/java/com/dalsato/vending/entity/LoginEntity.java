/*
 * Holds the login reply: code, message and data carrying a single token String.
 */
package com.dalsato.vending.entity;

public class LoginEntity {

    private int code;
    private String msg;
    /**
     * data is null when the reply omits it, so check it before reading the token.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
