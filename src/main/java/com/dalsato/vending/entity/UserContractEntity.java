/*
 * Holds a contract reply: beside code and message, data carries the contract's title and url, both
 * Strings that stay null when absent.
 */
package com.dalsato.vending.entity;

public class UserContractEntity {

    private int code;
    private String msg;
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

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
