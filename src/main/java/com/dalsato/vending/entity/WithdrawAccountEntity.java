package com.dalsato.vending.entity;

public class WithdrawAccountEntity {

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

    /**
     * account is null while none is saved for that source.
     */
    public static class DataDTO {

        private String account;

        public String getAccount() {
            return account;
        }
    }
}
