/*
 * Holds a list of day rows directly under data, one level shallower than the paged replies that
 * nest a second data list.
 */
package com.dalsato.vending.entity;

import java.util.List;

/**
 * Reply of both the sales and the purchase day lists.
 */
public class DataShopListEntity {

    private int code;
    private String msg;
    /**
     * getData() yields the rows with no further unwrapping; an absent key leaves it null, not
     * empty.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One day (yyyy-MM-dd) of sales and purchase figures; the amounts are numeric Strings.
     */
    public static class DataDTO {

        private String date;
        /**
         * order_num and support_num are ints while the prices, income and refund_deposit are
         * Strings, so totals need both integer sums and parsed decimals.
         */
        private int order_num;
        private String order_price;
        private String income;
        private int support_num;
        private String support_price;
        private String refund_deposit;

        public String getDate() {
            return date;
        }

        public int getOrder_num() {
            return order_num;
        }

        public String getOrder_price() {
            return order_price;
        }

        public String getIncome() {
            return income;
        }

        public int getSupport_num() {
            return support_num;
        }

        public String getSupport_price() {
            return support_price;
        }

        public String getRefund_deposit() {
            return refund_deposit;
        }
    }
}
