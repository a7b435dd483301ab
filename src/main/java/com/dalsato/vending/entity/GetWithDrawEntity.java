/*
 * Holds a page of withdrawal records under data, then its own data list; each row keeps money,
 * fee, true_money, account and created_at as Strings and status as an int.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class GetWithDrawEntity {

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

        private List<ItemBean> data;

        public List<ItemBean> getData() {
            return data;
        }

        /**
         * status: 0 in progress, 1 paid, 2 failed.
         */
        public static class ItemBean {

            /**
             * The amounts stay Strings; nothing here checks how true_money relates to money and
             * fee, so parse before any arithmetic.
             */
            private String money;
            private String fee;
            private String true_money;
            private String account;
            private String created_at;
            /**
             * A missing status reads 0, the same value as in progress, so an absent key and a
             * pending record look alike.
             */
            private int status;

            public String getMoney() {
                return money;
            }

            public String getFee() {
                return fee;
            }

            public String getTrue_money() {
                return true_money;
            }

            public String getAccount() {
                return account;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
