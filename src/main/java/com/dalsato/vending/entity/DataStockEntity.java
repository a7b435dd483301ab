/*
 * Holds a stock summary reply shaped like DataShopEntity: two int counts and four amount Strings,
 * each pair split into overall and today.
 */
package com.dalsato.vending.entity;

public class DataStockEntity {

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

        /**
         * Overall and today values are kept side by side; nothing here derives one from the other.
         */
        private int num;
        private int num_today;
        private String price;
        /**
         * A missing amount reads null, unlike the counts, which read 0.
         */
        private String price_today;
        private String profit;
        private String profit_today;

        public int getNum() {
            return num;
        }

        public int getNum_today() {
            return num_today;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_today() {
            return price_today;
        }

        public String getProfit() {
            return profit;
        }

        public String getProfit_today() {
            return profit_today;
        }
    }
}
